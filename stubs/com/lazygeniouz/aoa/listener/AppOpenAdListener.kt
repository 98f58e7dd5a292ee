/*
 * Stand-in for the app-open ad library's listener, which no registry here serves: the callbacks
 * SplashActivity overrides.
 */
package com.lazygeniouz.aoa.listener

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

abstract class AppOpenAdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
    open fun onAdWillShow() {}
    open fun onAdShowFailed(error: AdError) {}
    open fun onAdDismissed() {}
}
