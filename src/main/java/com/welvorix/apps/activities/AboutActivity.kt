/*
 * Shows an About screen with a banner ad, a version label and a back button, then returns to
 * MainActivity. The ad network comes from the static adTypeStr: onCreate sets up edge-to-edge
 * layout and calls contentViews, which saves that value to this activity's preferences, reads it
 * back into adType and loads the matching banner. onBackPressed uses the same adType to decide
 * whether an interstitial is shown or the user is sent straight to MainActivity through
 * backPressed.
 */
package com.welvorix.apps.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.welvorix.apps.databinding.ActivityAboutBinding
import com.welvorix.apps.helper.AdController
import com.welvorix.apps.helper.AppLovinAdController
import com.welvorix.apps.helper.FANAdController

class AboutActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAboutBinding
    private lateinit var activity: Activity

    private var prefs: SharedPreferences? = null
    private lateinit var editor: SharedPreferences.Editor

    /**
     * Holds the ad network name read back in contentViews; it stays empty until then, and any
     * value other than the three known names loads no ads.
     */
    private var adType: String = ""

    companion object {
        /**
         * Shared by every instance and expected to be set before this activity starts; if it is
         * null, contentViews ends up with an empty adType.
         */
        var adTypeStr: String? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Setting light appearance to false gives light status and navigation bar icons.
        WindowCompat.getInsetsController(window, window.decorView).run {
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }

        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pads the root by the system bar insets because edge-to-edge layout draws content under
        // those bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBarsInsets.left,
                systemBarsInsets.top,
                systemBarsInsets.right,
                systemBarsInsets.bottom
            )
            insets
        }

        activity = this
        contentViews()
    }

    private fun contentViews() {
        // Writing null to the editor removes the key, so a null adTypeStr makes the getString
        // below return its "" default; apply updates the in-memory preferences at once, so the
        // read sees the new value.
        editor = activity.getPreferences(Context.MODE_PRIVATE).edit()
        editor.putString("adType", adTypeStr)
        editor.apply()
        prefs = getPreferences(Context.MODE_PRIVATE)
        adType = prefs?.getString("adType", "").toString()


        if (adType.equals("admob")) {
            AdController.loadBannerAd(activity, binding.container.bannerContainer)
        } else if (adType.equals("facebookAudienceNetwork")) {
            FANAdController.loadBannerAd(activity, binding.container.bannerContainer)

        } else if (adType.equals("applovin")) {
            // Only the AppLovin path prepares an interstitial here, which onBackPressed later
            // checks with isReady.
            AppLovinAdController.createBannerAd(this, activity, binding.container.bannerContainer)
            AppLovinAdController.createInterstitialAd(this, activity)
        }


        // The label is a fixed string and is not read from the installed package.
        binding.appVersion.text = "Version 2.1"

        binding.backBtn.setOnClickListener {
            // The on-screen button goes through the same ad logic as the system back action.
            onBackPressed()
        }

    }

    /**
     * Finishes this activity after starting MainActivity, so the About screen is not left behind
     * it on the back stack.
     */
    private fun backPressed() {
        startActivity(Intent(activity, MainActivity::class.java))
        finish()
    }

    override fun onBackPressed() {
        if (adType.equals("admob")) {
            // The counter is shared by every screen that uses AdController; the interstitial is
            // shown only on the press where it equals adDisplayCounter exactly, e.g. with a
            // display count of 3 the third counted press shows the ad and the others navigate. On
            // that press this method does not call backPressed.
            AdController.adCounter++
            if (AdController.adCounter.equals(AdController.adDisplayCounter)) {
                AdController.showInterAd(activity, null, 0)
            } else {
                backPressed()
            }
        } else if (adType.equals("facebookAudienceNetwork")) {
            FANAdController.adCounter++
            if (FANAdController.adCounter.equals(FANAdController.adDisplayCounter)) {
                FANAdController.showInterAd(activity, null, 0)
            } else {
                backPressed()
            }
        } else if (adType.equals("applovin")) {
            // If the AppLovin interstitial has not finished loading, the user is not held back and
            // navigates at once.
            if (AppLovinAdController.interstitialAd.isReady) {
                AppLovinAdController.showInterstitialAd()
            } else {
                backPressed()
            }
        } else {
            // No ad network: back goes straight to MainActivity.
            backPressed()
        }
    }
}
