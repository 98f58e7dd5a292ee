/*
 * Gives typed access to the splash screen's views. inflate builds the tree with no parent, and the
 * private constructor looks up each child once by id under the root.
 */
package com.welvorix.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvorix.apps.R;

/**
 * View binding of activity_splash, a plain layout that no other layout includes.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root22;

  @NonNull
  public final TextView appNameSplash;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ProgressBar appLoader;

  private ActivitySplashBinding(@NonNull RelativeLayout root22) {
    this.root22 = root22;
    // Each lookup searches below root22, so the ids must be inside activity_splash itself.
    this.appNameSplash = root22.findViewById(R.id.appNameSplash);
    this.companyName = root22.findViewById(R.id.companyName);
    this.appLoader = root22.findViewById(R.id.appLoader);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root22;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached, and the caller must add it to a window or a
    // parent.
    return new ActivitySplashBinding((RelativeLayout) inflater.inflate(R.layout.activity_splash, null, false));
  }
}
