/*
 * Loads AdMob ads into process-wide slots and shows them with a follow-up step. Loading a banner
 * also starts the first interstitial load. When an interstitial is closed, the slot is cleared,
 * the tap counter is reset, the caller's next step runs and a new interstitial loads. The rewarded
 * slot works the same way, but only loadReward fills it, and it is loaded again after the reward
 * callback.
 */
package com.welvorix.apps.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.welvorix.apps.api.ConfigClient

/** AdMob banners, interstitials and rewarded ads, with the ad unit ids of the config. */
object AdController {
    /** Callers count taps here and show the interstitial when it equals adDisplayCounter. */
    var adCounter = 0
    var adDisplayCounter = 3

    /**
     * Holds at most one ready interstitial. It becomes null after it is shown or when a load
     * fails, and callers then go straight on to the next step.
     */
    var mInterstitialAd: InterstitialAd? = null
    var mRewardedAd: RewardedAd? = null

    fun loadBannerAd(activity: Activity, container: ViewGroup) {
        val adView = AdView(activity)
        // The id is read at call time, so a banner loaded before the config is applied uses the
        // default id of Ads().
        adView.adUnitId = ConfigClient.ads.admob_banner_id
        // Clearing first stops repeated calls on the same container from stacking banners.
        container.removeAllViews()
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
        loadInterAd(activity)
    }

    private fun loadInterAd(context: Context) {
        InterstitialAd.load(context, ConfigClient.ads.admob_interstitial_id, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    mInterstitialAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    mInterstitialAd = null
                }
            })
    }

    /**
     * Shows the loaded interstitial and goes on to intent and afterAd once it is closed; with none
     * loaded, goes straight on to them. A null intent stays on the current screen.
     */
    fun showInterAd(activity: Activity, intent: Intent?, requestCode: Int, afterAd: (() -> Unit)? = null) {
        val ad = mInterstitialAd
        if (ad == null) {
            intent?.let { activity.startActivity(it) }
            afterAd?.invoke()
            return
        }
        // The callback is set before show, so intent and afterAd run only after the ad is
        // dismissed.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                mInterstitialAd = null
                adCounter = 0
                intent?.let { activity.startActivity(it) }
                afterAd?.invoke()
                loadInterAd(activity)
            }
        }
        ad.show(activity)
    }

    fun loadReward(activity: Activity) {
        RewardedAd.load(activity, ConfigClient.ads.admob_rewarded_id, AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    mRewardedAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    mRewardedAd = null
                }
            })
    }

    /** Shows the loaded rewarded ad and opens intent once the reward is earned. */
    fun showReward(activity: Activity?, intent: Intent, requestCode: Int) {
        // With no rewarded ad loaded, or no activity, nothing is shown and intent is not opened.
        val ad = mRewardedAd ?: return
        if (activity == null) return
        // The reward callback, not dismissal, clears the slot, opens intent and then loads the
        // next ad.
        ad.show(activity) {
            mRewardedAd = null
            activity.startActivity(intent)
            loadReward(activity)
        }
    }
}
