/*
 * Stand-in for Meta Audience Network's SDK, which is not run here (it would reach its ad servers):
 * only the members the app calls. There is no ad service, so every load answers "no fill".
 */
package com.facebook.ads

import android.content.Context
import android.widget.FrameLayout

class AdError(val errorCode: Int, val errorMessage: String) {
    companion object {
        val NO_FILL = AdError(1001, "No Fill")
    }
}

class AdSize private constructor(val height: Int) {
    companion object {
        val BANNER_HEIGHT_50 = AdSize(50)
    }
}

/** A banner that stays empty. */
class AdView(context: Context, val placementId: String, val adSize: AdSize) : FrameLayout(context) {
    fun loadAd() {}
}

interface InterstitialAdListener {
    fun onAdLoaded(ad: InterstitialAd)
    fun onError(ad: InterstitialAd, error: AdError)
    fun onInterstitialDismissed(ad: InterstitialAd)
}

class InterstitialAd(context: Context, val placementId: String) {
    private var listener: InterstitialAdListener? = null

    /**
     * Fixed at false, while the real ad reports true once a load succeeds.
     */
    val isAdLoaded: Boolean = false

    fun loadAd(listener: InterstitialAdListener) {
        this.listener = listener
        listener.onError(this, AdError.NO_FILL)
    }

    /** Shows nothing; the ad is dismissed at once. */
    fun show(): Boolean {
        listener?.onInterstitialDismissed(this)
        return true
    }
}
