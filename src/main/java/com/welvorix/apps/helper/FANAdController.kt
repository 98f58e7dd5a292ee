/*
 * Loads Audience Network ads and shows the interstitial with a follow-up step, as AdController
 * does for AdMob. Loading a banner starts the first interstitial load. The listener fills the slot
 * on load and clears it on error. On dismissal it resets the counter, runs the stored follow-up
 * and loads the next interstitial.
 */
package com.welvorix.apps.helper

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import com.facebook.ads.AdError
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.welvorix.apps.api.ConfigClient

/** Audience Network banners and interstitials, with the placement ids of the config. */
object FANAdController {
    var adCounter = 0
    var adDisplayCounter = 3

    private var interstitialAd: InterstitialAd? = null
    private var afterInterAd: (() -> Unit)? = null

    fun loadBannerAd(activity: Activity, container: ViewGroup) {
        val adView = AdView(activity, ConfigClient.ads.fan_banner_id, AdSize.BANNER_HEIGHT_50)
        container.removeAllViews()
        container.addView(adView)
        adView.loadAd()
        loadInterAd(activity)
    }

    private fun loadInterAd(activity: Activity) {
        // Each load builds a new InterstitialAd object, and the slot holds it only after
        // onAdLoaded reports it.
        InterstitialAd(activity, ConfigClient.ads.fan_interstitial_id).loadAd(object : InterstitialAdListener {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
            }

            override fun onError(ad: InterstitialAd, error: AdError) {
                interstitialAd = null
            }

            override fun onInterstitialDismissed(ad: InterstitialAd) {
                interstitialAd = null
                adCounter = 0
                afterInterAd?.invoke()
                loadInterAd(activity)
            }
        })
    }

    /** As AdController.showInterAd, for Audience Network. */
    fun showInterAd(activity: Activity, intent: Intent?, requestCode: Int, afterAd: (() -> Unit)? = null) {
        val ad = interstitialAd
        // An ad that exists but has not finished loading counts as no ad, so the follow-up runs
        // immediately.
        if (ad == null || !ad.isAdLoaded) {
            intent?.let { activity.startActivity(it) }
            afterAd?.invoke()
            return
        }
        // Opening intent and running afterAd are packed into one step, which is kept until
        // onInterstitialDismissed calls it.
        afterInterAd = { intent?.let { activity.startActivity(it) }; afterAd?.invoke() }
        ad.show()
    }
}
