/*
 * Stand-in for AppLovin MAX, whose SDK is not run here (it would reach its ad servers): only the
 * members the app calls. There is no ad service, so every load answers "no fill" and no
 * interstitial becomes ready.
 */
package com.applovin.mediation.ads

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout

interface MaxAdListener {
    fun onAdLoaded()
    fun onAdHidden()
    fun onAdLoadFailed(adUnitId: String, errorCode: Int)
}

/** A banner that stays empty. */
class MaxAdView(val adUnitId: String, context: Context) : FrameLayout(context) {
    fun loadAd() {}
}

class MaxInterstitialAd(val adUnitId: String, activity: Activity) {
    private var listener: MaxAdListener? = null

    var isReady = false
        private set

    fun setListener(listener: MaxAdListener) {
        this.listener = listener
    }

    fun loadAd() {
        listener?.onAdLoadFailed(adUnitId, 204)
    }

    /**
     * isReady stays false, so nothing shows; the real SDK shows the ad, then calls onAdHidden.
     */
    fun showAd() {
        if (isReady) {
            isReady = false
            listener?.onAdHidden()
        }
    }
}
