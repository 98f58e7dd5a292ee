/*
 * Holds the drawer's two menu entries for MainActivity's click handlers. The Impl supplies the
 * views, and construction passes the rest to ViewDataBinding.
 */
package com.welvorix.apps.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references to menu_drawer, the drawer content that activity_main includes inside navView.
 */
public abstract class MenuDrawerBinding extends ViewDataBinding {
  @NonNull
  public final TextView menuAbout;

  @NonNull
  public final TextView menuPremium;

  /**
   * The parameters come in the order about then premium, which is the reverse of their slot
   * numbers in the Impl.
   */
  protected MenuDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView menuAbout, TextView menuPremium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuAbout = menuAbout;
    this.menuPremium = menuPremium;
  }
}
