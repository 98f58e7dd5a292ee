/*
 * Shows a two-tab pager of free and pro server lists with a banner ad, and returns to MainActivity
 * on back. onCreate sets up edge-to-edge layout and calls contentViews. That method takes the ad
 * network name from the static adTypeStr, stores it in this activity's preferences, reads it back
 * into adType, loads the matching banner and builds the pager. onBackPressed branches on the same
 * adType: it may show an interstitial, or it goes straight to MainActivity through backPressed.
 * Those shared ad controllers keep their counters across screens.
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
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.welvorix.apps.adapters.TabPagerAdapter
import com.welvorix.apps.databinding.ActivityServersBinding
import com.welvorix.apps.fragments.FreeServersFragment
import com.welvorix.apps.fragments.ProServersFragment
import com.welvorix.apps.helper.AdController
import com.welvorix.apps.helper.AppLovinAdController
import com.welvorix.apps.helper.FANAdController

class ServersActivity : AppCompatActivity() {
    private lateinit var binding: ActivityServersBinding
    private lateinit var activity: Activity

    private var prefs: SharedPreferences? = null
    private lateinit var editor: SharedPreferences.Editor

    private var adType: String = ""
    /**
     * Created in setupViewPager and kept in a field, which is why later lines reach it with the
     * non-null assertion.
     */
    private var adapter: TabPagerAdapter? = null

    companion object {
        /**
         * Shared by every instance and set before launch; a null value removes the stored key
         * below, so adType becomes empty and no ads load.
         */
        var adTypeStr: String? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        WindowCompat.getInsetsController(window, window.decorView).run {
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }

        binding = ActivityServersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Root padding follows the system bar insets because edge-to-edge drawing puts content
        // under the bars; the insets are returned so child views still receive them.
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
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // getString below already sees the value just put; e.g. adTypeStr "applovin" reads back as
        // "applovin".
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
            // Only AppLovin gets an interstitial prepared here; onBackPressed shows it only once
            // isReady is true.
            AppLovinAdController.createBannerAd(this, activity, binding.container.bannerContainer)
            AppLovinAdController.createInterstitialAd(this, activity)
        }

        binding.backBtn.setOnClickListener {
            // Routes the button through onBackPressed so it shares the ad counting and navigation
            // logic.
            onBackPressed()
        }

        val viewPager = binding.viewPager
        // The pager is built after the banner request, so ad loading does not wait on fragment
        // setup.
        setupViewPager(viewPager)
    }

    private fun setupViewPager(viewPager: ViewPager) {
        // With this behavior only the page on screen reaches the resumed state; the other fragment
        // is held at started.
        adapter = TabPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        // The order of addFragment calls sets the page order, so Free Servers is position 0 and
        // opens first.
        adapter!!.addFragment(FreeServersFragment(), "Free Servers")
        adapter!!.addFragment(ProServersFragment(), "Pro Servers")
        viewPager.adapter = adapter
        adapter!!.notifyDataSetChanged()
        // This is called after the adapter is attached and filled, so the tab layout is built from
        // both pages.
        binding.tabs.setupWithViewPager(viewPager)
    }

    private fun backPressed() {
        // finish removes this screen, so MainActivity is not stacked on top of it.
        startActivity(Intent(activity, MainActivity::class.java))
        finish()
    }

    override fun onBackPressed() {
        if (adType.equals("admob")) {
            // The counter is shared with other screens; the interstitial appears only on the press
            // where the counter equals adDisplayCounter exactly, e.g. with 2 the second counted
            // press shows it and skips backPressed.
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
            // If the AppLovin interstitial is not loaded yet, the user navigates immediately
            // instead of waiting.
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
