/*
 * Typed holder for the views of the activity_servers layout, built on ViewDataBinding. It exposes
 * a back button, a header, two relative layouts, a DachshundTabLayout tab strip and a ViewPager,
 * plus container, the binding of an included banner layout. The inflate overloads build the tree
 * from R.layout.activity_servers, and the bind overloads attach to an existing tree from that
 * layout. Each overload without a component argument passes DataBindingUtil's default component to
 * its deprecated counterpart.
 */
package com.welvorix.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.welvorix.apps.R;

public abstract class ActivityServersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  /**
   * A nested binding rather than a view; the banner's views are reached through its fields.
   */
  @NonNull
  public final BannerAdLayBinding container;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout root22;

  @NonNull
  public final DachshundTabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are stored exactly as passed; a subclass must supply them in this order.
   */
  protected ActivityServersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, BannerAdLayBinding container, RelativeLayout header, RelativeLayout root,
      RelativeLayout root22, DachshundTabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.container = container;
    this.header = header;
    this.root = root;
    this.root22 = root22;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityServersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false root still supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServersBinding>inflateInternal(inflater, R.layout.activity_servers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout parameters.
    return ViewDataBinding.<ActivityServersBinding>inflateInternal(inflater, R.layout.activity_servers, null, false, component);
  }

  public static ActivityServersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a tree inflated from activity_servers.
    return (ActivityServersBinding)bind(component, view, R.layout.activity_servers);
  }
}
