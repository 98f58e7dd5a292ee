/*
 * Turns a layout id and the tag on its inflated root into the matching binding class. LAYOUTS and
 * TAGS are parallel arrays, so the position found for a layout id also picks its expected tag and
 * the switch case that builds the binding. getLayoutId walks the same arrays the other way, from
 * tag to layout id.
 */
package com.welvorix.apps;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvorix.apps.databinding.ActivityAboutBindingImpl;
import com.welvorix.apps.databinding.ActivityMainBindingImpl;
import com.welvorix.apps.databinding.ActivityServersBindingImpl;
import com.welvorix.apps.databinding.BannerAdLayBindingImpl;
import com.welvorix.apps.databinding.MenuDrawerBindingImpl;

/**
 * Maps each data binding layout to its Impl by the root tag "layout/NAME_0" that the layout
 * carries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Order matters: index i here must match TAGS[i] and case i in getDataBinder's switch, so a new
   * layout goes in at the same position in all three.
   */
  private static final int[] LAYOUTS = {R.layout.activity_about, R.layout.activity_main,
      R.layout.activity_servers, R.layout.banner_ad_lay, R.layout.menu_drawer};
  private static final String[] TAGS = {"layout/activity_about_0", "layout/activity_main_0",
      "layout/activity_servers_0", "layout/banner_ad_lay_0", "layout/menu_drawer_0"};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    int index = getIndex(layoutId);
    if (index < 0) {
      return null;
    }
    // A known layout id on a view whose tag differs, such as a null tag, throws; an unknown id
    // already returned null above, so a merged mapper can try its other mappers.
    if (!TAGS[index].equals(tag)) {
      throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
    switch (index) {
      case 0: return new ActivityAboutBindingImpl(component, view);
      case 1: return new ActivityMainBindingImpl(component, view);
      case 2: return new ActivityServersBindingImpl(component, view);
      case 3: return new BannerAdLayBindingImpl(component, view);
      // Index 4 falls to default, so a sixth layout needs its own case before this one.
      default: return new MenuDrawerBindingImpl(component, view);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the app's layouts has a <merge> root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (int i = 0; i < TAGS.length; i++) {
      if (TAGS[i].equals(tag)) {
        return LAYOUTS[i];
      }
    }
    // 0 stands for an unknown tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only id 0 has a name; any other id gives null.
    return id == BR._all ? "_all" : null;
  }

  private static int getIndex(int layoutId) {
    for (int i = 0; i < LAYOUTS.length; i++) {
      if (LAYOUTS[i] == layoutId) {
        return i;
      }
    }
    return -1;
  }
}
