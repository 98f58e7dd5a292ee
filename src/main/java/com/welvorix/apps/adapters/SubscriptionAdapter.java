/*
 * Shows a list of Subscription entries, one purchase_item row each, and reports a tapped row's
 * position through ItemClickValueListener. getView inflates a row only when no recycled view is
 * offered and caches its child views in a ViewHolder kept in the view's tag. It then fills the
 * texts and checkbox from the item and rebinds the click handler. getItem and getCount read the
 * list that was also handed to ArrayAdapter.
 */
package com.welvorix.apps.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welvorix.apps.R;
import com.welvorix.apps.models.Subscription;

import java.util.ArrayList;

public class SubscriptionAdapter extends ArrayAdapter<Subscription> {
    /**
     * Same list reference given to the superclass; getItem and getCount read it directly.
     */
    ArrayList<Subscription> dataSet;
    Context mContext;
    ItemClickValueListener mListener;

    /**
     * Caches a row's child views so findViewById runs only when the row is first inflated.
     */
    private static class ViewHolder {
        RelativeLayout oneTimePurchase;
        TextView premSubPeriod, premSubPerPrice, premSubPrice;
        CheckBox subscribedCheckbox;
    }

    public SubscriptionAdapter(ArrayList<Subscription> data, Context context, ItemClickValueListener listener) {
        super(context, R.layout.purchase_item, data);
        this.dataSet = data;
        this.mContext = context;
        this.mListener = listener;
    }

    @Override
    public int getPosition(@Nullable Subscription item) {
        return super.getPosition(item);
    }

    @Nullable
    @Override
    public Subscription getItem(int position) {
        // A position outside 0 to size minus one throws IndexOutOfBoundsException from
        // ArrayList.get.
        return dataSet.get(position);
    }

    @Override
    public int getCount() {
        return dataSet.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Subscription dataModel = getItem(position);
        ViewHolder viewHolder;

        if (convertView == null) {

            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // attachToRoot is false because the list adds the row itself; parent only supplies
            // layout parameters.
            convertView = inflater.inflate(R.layout.purchase_item, parent, false);
            viewHolder.premSubPeriod = convertView.findViewById(R.id.premSubPeriod);
            viewHolder.premSubPerPrice = convertView.findViewById(R.id.premSubPerPrice);
            viewHolder.premSubPrice = convertView.findViewById(R.id.premSubPrice);
            viewHolder.subscribedCheckbox = convertView.findViewById(R.id.subscribedCheckbox);
            viewHolder.oneTimePurchase = convertView.findViewById(R.id.oneTimePurchase);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A null entry leaves the views untouched, so a recycled row keeps the previous item's
        // text.
        if (dataModel != null) {
            viewHolder.premSubPeriod.setText(dataModel.getSubscriptionPeriod());
            viewHolder.premSubPerPrice.setText(dataModel.getSubscriptionPerPrice());
            viewHolder.premSubPrice.setText(dataModel.getSubscriptionPrice());
            viewHolder.subscribedCheckbox.setChecked(dataModel.getSubscribedItem());
        }
        // Set on every call because a recycled row may have shown another position: a row bound to
        // position 3 and reused for 7 gets a listener reporting 7.
        viewHolder.oneTimePurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onPosition(position);
            }
        });
        return convertView;
    }

    public interface ItemClickValueListener {
        void onPosition(int position);
    }
}
