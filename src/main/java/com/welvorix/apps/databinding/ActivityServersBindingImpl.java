/*
 * Binds activity_servers. mapBindings walks the inflated tree once and fills a seven-slot array,
 * and the private constructor casts each slot to its view type and passes it to
 * ActivityServersBinding. The layout has no variables, so the binding work only forwards to the
 * included banner binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each cover this binding and container together.
 */
package com.welvorix.apps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvorix.apps.BR;
import com.welvorix.apps.R;

public class ActivityServersBindingImpl extends ActivityServersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots: 0 is root, 1 is root22, 2 is the included banner binding, 3 to 6 are the id
        // views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The banner_ad_lay include sits under slot 1 (root22), and its binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"banner_ad_lay"},
            new int[] {2},
            new int[] {com.welvorix.apps.R.layout.banner_ad_lay});
        // These slot numbers must match the bindings[] indices that the private constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.backBtn, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }

    public ActivityServersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 must equal the slot count in sIncludes, or mapBindings fills an array that
        // differs from the one the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityServersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the container binding, which is id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.welvorix.apps.databinding.BannerAdLayBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.kekstudio.dachshundtablayout.DachshundTabLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Registering container as a contained binding lets its changes reach onFieldChange as
        // local field 0.
        setContainedBinding(this.container);
        // Clears the tags that mapBindings read; setRootTag then ties this binding to root, so the
        // binding can be found from the view.
        this.root.setTag(null);
        this.root22.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 and overwrites any pending container flag; the container is
                // invalidated on its own just below.
                mDirtyFlags = 0x2L;
        }
        container.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the banner binding both count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return container.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        container.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change of the container (id _all) sets flag 0; any other field id is
        // ignored and returns false.
        if (localFieldId == 0 && fieldId == BR._all) {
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
            // Flags are cleared before the container rebinds, so a change that arrives during that
            // rebind sets a fresh flag for the next pass.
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
