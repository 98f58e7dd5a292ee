/*
 * Manages one MAX interstitial, which createInterstitialAd builds and preloads, and shows it on
 * request; banners are built fresh on each call. afterInterAd carries the caller's next step from
 * showInterstitialAd to the listener's onAdHidden.
 */
package com.welvorix.apps.helper

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.applovin.mediation.ads.MaxAdListener
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.welvorix.apps.api.ConfigClient

/** AppLovin MAX banners and interstitials, with the ad unit ids of the config. */
object AppLovinAdController {
    /** Created by createInterstitialAd; callers check isReady before showing it. */
    lateinit var interstitialAd: MaxInterstitialAd
    /**
     * Replaced on every show call, so only the latest caller's step runs when the ad closes.
     */
    private var afterInterAd: (() -> Unit)? = null

    fun createBannerAd(context: Context, activity: Activity, container: ViewGroup) {
        val adView = MaxAdView(ConfigClient.ads.applovin_banner_id, context)
        container.removeAllViews()
        container.addView(adView)
        adView.loadAd()
    }

    fun createInterstitialAd(context: Context, activity: Activity) {
        val ad = MaxInterstitialAd(ConfigClient.ads.applovin_interstitial_id, activity)
        ad.setListener(object : MaxAdListener {
            override fun onAdLoaded() {}

            // The caller's next step runs and the next interstitial loads once this one is closed.
            override fun onAdHidden() {
                afterInterAd?.invoke()
                ad.loadAd()
            }

            override fun onAdLoadFailed(adUnitId: String, errorCode: Int) {}
        })
        interstitialAd = ad
        ad.loadAd()
    }

    /** Shows the interstitial when it is ready; afterAd runs once it is closed. */
    fun showInterstitialAd(afterAd: (() -> Unit)? = null) {
        afterInterAd = afterAd
        // createInterstitialAd must have run first, because reading the lateinit field before then
        // throws. When the ad is not ready, nothing is shown and afterAd does not run now.
        if (interstitialAd.isReady) interstitialAd.showAd()
    }
}
