/*
 * Stand-in for the Google Mobile Ads SDK's interstitial: loads answer "no fill"; an ad object made
 * by hand shows nothing and is dismissed at once.
 */
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

open class InterstitialAd {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity) {
        // The SDK calls this only when the user closes the shown ad; nothing shows here.
        fullScreenContentCallback?.onAdDismissedFullScreenContent()
    }

    companion object {
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            callback.onAdFailedToLoad(LoadAdError.noFill())
        }
    }
}

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(ad: InterstitialAd) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}
