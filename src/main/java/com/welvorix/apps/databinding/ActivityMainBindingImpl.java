/*
 * Concrete binding for activity_main that fills ActivityMainBinding's fields and keeps its two
 * included bindings, the banner and the drawer menu, in step with it. Static tables give
 * mapBindings the slot of each view in a 28-entry array, and the private constructor casts those
 * slots into the superclass fields in argument order. With no variables declared, all dirty state
 * is three bits: one for each included binding and one for invalidate-all. executeBindings clears
 * them and runs both included bindings.
 */
package com.welvorix.apps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvorix.apps.BR;
import com.welvorix.apps.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 slots: 0 is the drawer root, 1 is root22, 2 is navView, 3 and 4 are the included
        // bindings, 5 to 27 are the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // Banner layout included inside the view at slot 1; its binding goes to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"banner_ad_lay"},
            new int[] {3},
            new int[] {com.welvorix.apps.R.layout.banner_ad_lay});
        // Drawer menu layout included inside navView at slot 2; its binding goes to slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"menu_drawer"},
            new int[] {4},
            new int[] {com.welvorix.apps.R.layout.menu_drawer});
        // Maps each view id to its slot; these views carry no binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.appMenuBtn, 6);
        sViewsWithIds.put(R.id.headerTitle, 7);
        sViewsWithIds.put(R.id.connectionDuration, 8);
        sViewsWithIds.put(R.id.connectionState, 9);
        sViewsWithIds.put(R.id.speedLay, 10);
        sViewsWithIds.put(R.id.download_speed, 11);
        sViewsWithIds.put(R.id.linearLayout, 12);
        sViewsWithIds.put(R.id.downloadSpeedTxt, 13);
        sViewsWithIds.put(R.id.view1, 14);
        sViewsWithIds.put(R.id.upload_speed, 15);
        sViewsWithIds.put(R.id.linearLayout2, 16);
        sViewsWithIds.put(R.id.uploadSpeedTxt, 17);
        sViewsWithIds.put(R.id.pulseLottieView, 18);
        sViewsWithIds.put(R.id.connectBtn, 19);
        sViewsWithIds.put(R.id.serverIPAddressStatus, 20);
        sViewsWithIds.put(R.id.serverIPAddress, 21);
        sViewsWithIds.put(R.id.chooseServerBtn, 22);
        sViewsWithIds.put(R.id.countryFlag, 23);
        sViewsWithIds.put(R.id.selectedServerName, 24);
        sViewsWithIds.put(R.id.connectionEncryptionStatus, 25);
        sViewsWithIds.put(R.id.typeOfServer, 26);
        sViewsWithIds.put(R.id.copyright, 27);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the view tree before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count; field id 0 is navMenuDrawer and id 1 is container, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.infideap.drawerbehavior.Advance3DDrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (com.welvorix.apps.databinding.BannerAdLayBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (com.welvorix.apps.databinding.MenuDrawerBinding) bindings[4]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[14]
            );
        // Clears the tags mapBindings used to locate these views.
        this.appDrawerLayout.setTag(null);
        setContainedBinding(this.container);
        // Both nested bindings are registered so their changes reach onFieldChange.
        setContainedBinding(this.navMenuDrawer);
        this.navView.setTag(null);
        this.root22.setTag(null);
        // Stores this binding on the root so a later bind call on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; the two child bits are dropped because both
                // children are invalidated next.
                mDirtyFlags = 0x4L;
        }
        container.invalidateAll();
        navMenuDrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either included binding having pending work makes this binding pending.
        if (container.hasPendingBindings()) {
            return true;
        }
        if (navMenuDrawer.hasPendingBindings()) {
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
        navMenuDrawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id and dirty bit differ per child: id 0 sets 0x1, id 1 sets 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeNavMenuDrawer((com.welvorix.apps.databinding.MenuDrawerBinding) object, fieldId);
            case 1 :
                return onChangeContainer((com.welvorix.apps.databinding.BannerAdLayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavMenuDrawer(com.welvorix.apps.databinding.MenuDrawerBinding NavMenuDrawerObj, int fieldId) {
        // Only BR._all is handled; for example a full change in the drawer menu turns mDirtyFlags
        // 0x0 into 0x1 and returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainer(com.welvorix.apps.databinding.BannerAdLayBinding ContainerObj, int fieldId) {
        // Only BR._all is handled; it ORs in 0x2, so after both children report, the mask is 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, then the banner and drawer menu bindings each run their
            // pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(container);
        executeBindingsOn(navMenuDrawer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navMenuDrawer
        flag 1 (0x2L): container
        flag 2 (0x4L): null
    flag mapping end*/
}
