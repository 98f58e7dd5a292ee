/*
 * Base class for the banner layout's binding. The constructor passes binding setup to
 * ViewDataBinding and keeps the one container view that the ad helpers fill.
 */
package com.welvorix.apps.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed reference to banner_ad_lay, which the about, servers and main layouts include. Ad helpers
 * put their banner views into bannerContainer.
 */
public abstract class BannerAdLayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * The Impl passes 0 for _localFieldCount, because this layout observes nothing.
   */
  protected BannerAdLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
  }
}
