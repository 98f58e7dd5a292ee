/*
 * Stand-in for the Google Mobile Ads SDK's rewarded ad: loads answer "no fill"; an ad object made
 * by hand shows nothing and grants its reward at once.
 */
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener

open class RewardedAd {
    fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        // The SDK grants this only after the user watches the ad; nothing plays here.
        listener.onUserEarnedReward()
    }

    companion object {
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) {
            callback.onAdFailedToLoad(LoadAdError.noFill())
        }
    }
}

abstract class RewardedAdLoadCallback {
    open fun onAdLoaded(ad: RewardedAd) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}
