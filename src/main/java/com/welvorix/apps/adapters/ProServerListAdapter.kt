/*
 * Shows countries as pro servers and, on a tap, passes the chosen Countries to
 * ProServersFragment.onItemClick, either at once or after an interstitial. Each bind stores
 * FreeServerListAdapter.adTypeStr, not this class's own adTypeStr, into PRO_SERVER_PREF and reads
 * it back into adType. The listener then branches on that value the same way the free list does.
 * The admob and FAN branches pass null where an intent would go and give the continuation as a
 * trailing lambda.
 */
package com.welvorix.apps.adapters

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.welvorix.apps.R
import com.welvorix.apps.fragments.ProServersFragment
import com.welvorix.apps.helper.AdController
import com.welvorix.apps.helper.AppLovinAdController
import com.welvorix.apps.helper.FANAdController
import com.welvorix.apps.models.Countries

/**
 * Binds pro servers. A tap passes the country to ProServersFragment.onItemClick, after an
 * interstitial when the ad network shows one.
 */
class ProServerListAdapter(private val context: Context) :
    RecyclerView.Adapter<ProServerListAdapter.ViewHolder>() {
    /**
     * getItemCount and binding index straight into this public list, so changes made without
     * setData stay off screen until the adapter is notified.
     */
    var datalist = ArrayList<Countries>()
    private var prefs: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null
    /**
     * One value is shared by all rows and rewritten on each bind. Listeners read it when tapped,
     * so they see the latest bind's value.
     */
    private var adType: String? = null


    /**
     * getItemViewType always returns this, so every position takes the binding branch.
     */
    private val CONTENT_TYPE = 1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {


        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.server_list_item, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        editor = context.getSharedPreferences("PRO_SERVER_PREF", Context.MODE_PRIVATE).edit()
        // apply() updates memory at once, so the read below sees this value. A null value removes
        // the key, so the read falls back to "".
        editor!!.putString("adType", FreeServerListAdapter.adTypeStr)
        editor!!.apply()
        prefs = context.getSharedPreferences(
            "PRO_SERVER_PREF", Context.MODE_PRIVATE
        )
        adType = prefs?.getString("adType", "").toString()

        if (getItemViewType(position) == CONTENT_TYPE) {

            // Unlike the free list, there is no null check here. position must be below
            // datalist.size.
            val data = datalist[position]
            holder.countryTitle.text = data.country
            Glide.with(context).load(data.flagUrl).into(holder.countryFlag)

            // The listener is reassigned on each bind, so a recycled holder captures this row's
            // data.
            holder.itemView.setOnClickListener {
                if (adType == "admob") {

                    // This is the same counter the free list uses, so clicks in both lists count
                    // toward adDisplayCounter. The click that shows the ad calls onItemClick once
                    // it is closed.
                    AdController.adCounter += 1
                    if (AdController.adCounter == AdController.adDisplayCounter) {
                        // The context must be an Activity, or this cast throws. onItemClick runs
                        // in the lambda, not through an intent.
                        AdController.showInterAd(context as Activity, null, 0) { ProServersFragment.onItemClick(data) }
                    } else {
                        ProServersFragment.onItemClick(data)
                    }

                } else if (adType == "facebookAudienceNetwork") {
                    // This is FANAdController's own counter. The ad shows only on the click where
                    // it exactly equals adDisplayCounter.
                    FANAdController.adCounter += 1

                    if (FANAdController.adCounter == FANAdController.adDisplayCounter) {
                        FANAdController.showInterAd(context as Activity, null, 0) { ProServersFragment.onItemClick(data) }
                    } else {
                        ProServersFragment.onItemClick(data)

                    }

                } else if (adType == "applovin") {
                    // No counter here. Every click while isReady is true shows the interstitial
                    // before calling onItemClick.
                    if (AppLovinAdController.interstitialAd.isReady) {

                        // onItemClick is passed as the callback, so it runs only through the
                        // controller, after the interstitial.
                        AppLovinAdController.showInterstitialAd { ProServersFragment.onItemClick(data) }


                    } else {
                        ProServersFragment.onItemClick(data)

                    }

                } else {
                    // This covers every other adType, including "" when no value was stored.
                    // onItemClick runs directly with no ad.
                    ProServersFragment.onItemClick(data)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return datalist.size
    }

    interface RegionListAdapterInterface {
        fun onCountrySelected(item: Countries)
    }

    /**
     * A null servers throws at the !!. The list is replaced, not appended, and every visible row
     * is rebound, which writes the preferences again.
     */
    fun setData(servers: List<Countries>?) {
        datalist.clear()
        datalist.addAll(servers!!)

        notifyDataSetChanged()
    }


    override fun getItemViewType(position: Int): Int {
        return CONTENT_TYPE
    }

    /**
     * The views are found once, when the holder is created. proServer is never changed in this
     * adapter, so it keeps the layout's visibility.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var countryTitle: TextView = view.findViewById(R.id.countryTitle)
        var countryFlag: ImageView = view.findViewById(R.id.countryFlag)
        var proServer: ImageView = view.findViewById(R.id.proServer)

    }


    companion object {
        var adTypeStr: String? = null
    }
}
