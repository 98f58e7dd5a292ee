package com.welvorix.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;
import com.infideap.drawerbehavior.Advance3DDrawerLayout;
import com.welvorix.apps.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final Advance3DDrawerLayout appDrawerLayout;

  @NonNull
  public final ImageView appMenuBtn;

  @NonNull
  public final LinearLayout chooseServerBtn;

  @NonNull
  public final LinearLayout connectBtn;

  @NonNull
  public final TextView connectionDuration;

  @NonNull
  public final TextView connectionEncryptionStatus;

  @NonNull
  public final TextView connectionState;

  /**
   * Nested banner binding; its views are reached through its own fields.
   */
  @NonNull
  public final BannerAdLayBinding container;

  @NonNull
  public final LinearLayout copyright;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final LinearLayout downloadSpeed;

  @NonNull
  public final TextView downloadSpeedTxt;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Nested binding for the drawer menu, not a view; call its fields for the menu's views.
   */
  @NonNull
  public final MenuDrawerBinding navMenuDrawer;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LottieAnimationView pulseLottieView;

  @NonNull
  public final RelativeLayout root22;

  @NonNull
  public final TextView selectedServerName;

  @NonNull
  public final TextView serverIPAddress;

  @NonNull
  public final TextView serverIPAddressStatus;

  @NonNull
  public final RelativeLayout speedLay;

  @NonNull
  public final TextView typeOfServer;

  @NonNull
  public final LinearLayout uploadSpeed;

  @NonNull
  public final TextView uploadSpeedTxt;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view1;

  /**
   * Arguments arrive in alphabetical order of field name; the subclass must pass them in exactly
   * this order or views land in the wrong fields.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Advance3DDrawerLayout appDrawerLayout, ImageView appMenuBtn, LinearLayout chooseServerBtn,
      LinearLayout connectBtn, TextView connectionDuration, TextView connectionEncryptionStatus,
      TextView connectionState, BannerAdLayBinding container, LinearLayout copyright,
      ImageView countryFlag, LinearLayout downloadSpeed, TextView downloadSpeedTxt,
      RelativeLayout header, TextView headerTitle, LinearLayout linearLayout,
      LinearLayout linearLayout2, MenuDrawerBinding navMenuDrawer, NavigationView navView,
      LottieAnimationView pulseLottieView, RelativeLayout root22, TextView selectedServerName,
      TextView serverIPAddress, TextView serverIPAddressStatus, RelativeLayout speedLay,
      TextView typeOfServer, LinearLayout uploadSpeed, TextView uploadSpeedTxt, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appDrawerLayout = appDrawerLayout;
    this.appMenuBtn = appMenuBtn;
    this.chooseServerBtn = chooseServerBtn;
    this.connectBtn = connectBtn;
    this.connectionDuration = connectionDuration;
    this.connectionEncryptionStatus = connectionEncryptionStatus;
    this.connectionState = connectionState;
    this.container = container;
    this.copyright = copyright;
    this.countryFlag = countryFlag;
    this.downloadSpeed = downloadSpeed;
    this.downloadSpeedTxt = downloadSpeedTxt;
    this.header = header;
    this.headerTitle = headerTitle;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.navMenuDrawer = navMenuDrawer;
    this.navView = navView;
    this.pulseLottieView = pulseLottieView;
    this.root22 = root22;
    this.selectedServerName = selectedServerName;
    this.serverIPAddress = serverIPAddress;
    this.serverIPAddressStatus = serverIPAddressStatus;
    this.speedLay = speedLay;
    this.typeOfServer = typeOfServer;
    this.uploadSpeed = uploadSpeed;
    this.uploadSpeedTxt = uploadSpeedTxt;
    this.view1 = view1;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false root still supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete subclass the binding library registers for activity_main.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view's tag holds a binding for another layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
