/*
 * Typed holder for the views of the activity_about layout, built on the AndroidX data binding base
 * class ViewDataBinding. Every public field is final and set once by the constructor. container is
 * the binding of an included banner layout rather than a plain view. The inflate overloads create
 * the view tree from R.layout.activity_about, and the bind overloads attach to a tree already
 * inflated from that layout. Each overload without a component argument passes DataBindingUtil's
 * default component to its deprecated counterpart.
 */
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

import com.welvorix.apps.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ImageView backBtn;

  /**
   * A nested binding, not a view; the banner's own views are reached through its fields.
   */
  @NonNull
  public final BannerAdLayBinding container;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final LinearLayout linearLay1;

  @NonNull
  public final LinearLayout linearLay2;

  @NonNull
  public final TextView right;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout root22;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the views
   * are stored exactly as passed.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appVersion, ImageView backBtn, BannerAdLayBinding container, RelativeLayout header,
      ImageView ivImg1, ImageView ivImg2, LinearLayout linearLay1, LinearLayout linearLay2,
      TextView right, RelativeLayout root, RelativeLayout root22) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.backBtn = backBtn;
    this.container = container;
    this.header = header;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.linearLay1 = linearLay1;
    this.linearLay2 = linearLay2;
    this.right = right;
    this.root = root;
    this.root22 = root22;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false root still supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false means the tree is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a tree inflated from activity_about.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
