/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members the app
 * calls. There is no ad service, so every load answers "no fill".
 */
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

open class AdError(val code: Int, val message: String, val domain: String)

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain) {
    companion object {
        fun noFill() = LoadAdError(3, "No fill.", "com.google.android.gms.ads")
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

/** A banner that stays empty. */
class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String = ""

    /**
     * Does nothing in this stub, unlike the SDK, which requests and shows a banner ad.
     */
    fun loadAd(request: AdRequest) {}
}

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
}

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward()
}
