/*
 * Concrete binding for activity_about that fills the fields of ActivityAboutBinding and keeps the
 * included banner_ad_lay binding in step with this one. Two static tables tell mapBindings where
 * each view goes in an 11-slot array, and the private constructor casts those slots into the
 * superclass fields. The layout declares no variables, so a rebind only clears the dirty flags and
 * then runs the included binding's pending work. A change reported by the included binding sets a
 * flag that makes hasPendingBindings return true until executeBindings runs.
 */
package com.welvorix.apps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvorix.apps.BR;
import com.welvorix.apps.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 is root22, 2 is the included banner binding, 3 to 10 are the
        // id-only views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The banner layout is included inside the view at slot 1, and its binding is stored at
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"banner_ad_lay"},
            new int[] {2},
            new int[] {com.welvorix.apps.R.layout.banner_ad_lay});
        // Maps each view id to its slot; these views carry no binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.backBtn, 4);
        sViewsWithIds.put(R.id.linearLay_1, 5);
        sViewsWithIds.put(R.id.appVersion, 6);
        sViewsWithIds.put(R.id.linearLay_2, 7);
        sViewsWithIds.put(R.id.ivImg1, 8);
        sViewsWithIds.put(R.id.ivImg2, 9);
        sViewsWithIds.put(R.id.right, 10);
    }

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills the array before the private constructor reads
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: container is the only observed field, id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.welvorix.apps.databinding.BannerAdLayBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Registers container as a child so its changes are routed to onFieldChange.
        setContainedBinding(this.container);
        // Clears the tags mapBindings used to find these views.
        this.root.setTag(null);
        this.root22.setTag(null);
        // Stores this binding on the root so a later bind call on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag; replacing the mask rather than OR-ing drops
                // any pending container bit, which a full rebind covers anyway.
                mDirtyFlags = 0x2L;
        }
        container.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included banner binding counts as pending for this one too.
        if (container.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        container.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContainer((com.welvorix.apps.databinding.BannerAdLayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainer(com.welvorix.apps.databinding.BannerAdLayBinding ContainerObj, int fieldId) {
        // Only BR._all marks the container bit 0x1; any other field id is ignored and reported as
        // unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, then the included binding runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(container);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): container
        flag 1 (0x2L): null
    flag mapping end*/
}
