/*
 * Stand-in for the app-open ad library's manager, which no registry here serves. There is no ad
 * service, so every load answers "no fill" through onAdFailedToLoad.
 */
package com.lazygeniouz.aoa

import android.app.Application
import com.google.android.gms.ads.LoadAdError
import com.lazygeniouz.aoa.listener.AppOpenAdListener

class AppOpenAdManager(private val application: Application, val adUnitId: String) {
    private var listener: AppOpenAdListener? = null

    fun setAppOpenAdListener(listener: AppOpenAdListener) {
        this.listener = listener
    }

    fun loadAppOpenAd() {
        listener?.onAdFailedToLoad(LoadAdError.noFill())
    }
}
