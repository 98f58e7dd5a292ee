/*
 * Drives MainActivity under Robolectric: it builds the activity, with or without an intent, clicks
 * its views, then reads what it started or asked for and which texts it shows. The tests cover
 * connecting through OpenVPNService to the chosen server, the notice when no server is chosen, the
 * drawer's links, the one-time notification permission, each network's banner, the interstitial
 * step from the server list, the premium plans against the billing stub, and the generated
 * bindings. Tests that depend on the ad network call serveConfig before they build a screen.
 */
package com.welvorix.apps

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ListView
import androidx.core.view.GravityCompat
import com.aibangdev.myadslibrary.utils.PreferencesHelper
import com.android.billingclient.api.BillingClient
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.welvorix.apps.activities.AboutActivity
import com.welvorix.apps.activities.MainActivity
import com.welvorix.apps.activities.PremiumActivity
import com.welvorix.apps.activities.ServersActivity
import com.welvorix.apps.databinding.ActivityAboutBinding
import com.welvorix.apps.databinding.ActivityMainBinding
import com.welvorix.apps.databinding.ActivityServersBinding
import com.welvorix.apps.fragments.ProServersFragment
import com.welvorix.apps.helper.AdController
import com.welvorix.apps.models.Countries
import com.infideap.drawerbehavior.Advance3DDrawerLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import top.welrovik.app.core.OpenVPNService

@RunWith(RobolectricTestRunner::class)
class MainTest {
    /**
     * Its flag URL points at this machine, so no flag is fetched from outside.
     */
    private val germany = Countries("Germany", "http://127.0.0.1:9/de.png", "remote de.test 1194", "user", "pass")

    /**
     * setup() takes the activity through create, start, resume and visible. With no intent, no
     * server is chosen.
     */
    private fun openMain(intent: Intent? = null): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    /**
     * Takes the next start off the shadow's queue, so each call sees a new start, or null when
     * none is left.
     */
    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun mainShowsTheChosenServerAndConnectsThroughTheService() {
        val main = openMain(Intent().putExtra("serverCountry", germany).putExtra("serverType", "Pro Server"))
        assertTrue(texts(main.window.decorView).containsAll(listOf("Germany", "Pro Server", "DISCONNECTED")))

        // The first click asks for VPN consent through an activity for result, and the test
        // answers RESULT_OK as the user would.
        main.findViewById<View>(R.id.connectBtn).performClick()
        val vpnConsent = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(vpnConsent.intent, Activity.RESULT_OK, null)
        // Once consent is given, the app starts OpenVPNService with the server's ovpn text under
        // EXTRA_CONFIG.
        val start = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals("remote de.test 1194", start.getStringExtra(OpenVPNService.EXTRA_CONFIG))
        // Robolectric does not run a started service by itself, so the test builds it from the
        // captured intent, and its start command moves the screen to CONNECTED.
        val service = Robolectric.buildService(OpenVPNService::class.java, start).create().startCommand(0, 1)
        assertTrue(texts(main.window.decorView).contains("CONNECTED"))

        // A second click while connected stops the service, and destroying it by hand brings
        // DISCONNECTED back.
        main.findViewById<View>(R.id.connectBtn).performClick()
        assertEquals(OpenVPNService::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStoppedService.component!!.className)
        service.destroy()
        assertTrue(texts(main.window.decorView).contains("DISCONNECTED"))
    }

    @Test
    fun connectWithNoServerGivesANotice() {
        val main = openMain()
        main.findViewById<View>(R.id.connectBtn).performClick()
        assertTrue(texts(main.window.decorView).contains("Please choose a server first"))
        // Without a server, the click shows only the notice and starts nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedService)
    }

    @Test
    fun theDrawerOpensAboutAndPremiumAndTheChooserButtonOpensServers() {
        val main = openMain()
        main.findViewById<View>(R.id.appMenuBtn).performClick()
        // The drawer slides as it is drawn: draw frames while the clock runs.
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        repeat(20) { idle(50); main.window.decorView.draw(frame) }
        // The layout's root is the drawer, and START is the side the menu opens from.
        assertTrue((main.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as Advance3DDrawerLayout).isDrawerVisible(GravityCompat.START))
        // Each started() call consumes one start, so the three checks match three separate
        // launches in order.
        main.findViewById<View>(R.id.menuAbout).performClick()
        assertEquals(AboutActivity::class.java.name, started(main))
        main.findViewById<View>(R.id.menuPremium).performClick()
        assertEquals(PremiumActivity::class.java.name, started(main))
        main.findViewById<View>(R.id.chooseServerBtn).performClick()
        assertEquals(ServersActivity::class.java.name, started(main))
    }

    @Test
    fun theNotificationPermissionIsAskedOnceAndRecorded() {
        val main = openMain()
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // Even a denial records notification_permission as true.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(PreferencesHelper(main).getBoolean("notification_permission"))
        // A fresh MainActivity reads the stored flag and asks for nothing.
        assertNull(shadowOf(openMain()).lastRequestedPermission)
    }

    @Test
    fun eachNetworkPutsItsBannerInTheContainer() {
        for ((network, banner) in listOf("admob" to AdView::class.java, "facebookAudienceNetwork" to com.facebook.ads.AdView::class.java,
                "applovin" to MaxAdView::class.java)) {
            serveConfig(config(network))
            // Only the class of the container's first child is checked, not whether an ad loaded.
            val container = openMain().findViewById<ViewGroup>(R.id.bannerContainer)
            // The network is the assertion's message, so a failure names the network that broke.
            assertEquals(network, banner, container.getChildAt(0).javaClass)
        }
    }

    @Test
    fun aLoadedInterstitialContinuesToTheIntentOnceClosed() {
        serveConfig(config("applovin"))
        val servers = Robolectric.buildActivity(ServersActivity::class.java).setup().get()
        // Sets up the interstitial path: an ad already loaded and the counter at 2.
        AdController.mInterstitialAd = InterstitialAd()
        AdController.adCounter = 2
        // At 3, the "reward not ready" notices are used up, so the click takes the interstitial
        // path, as ServersTest shows after three taps.
        ProServersFragment.countLoadreward = 3
        // The start lands on the ServersActivity built above, though no pro list is tapped.
        ProServersFragment.onItemClick(germany)
        assertEquals(MainActivity::class.java.name, started(servers))
        // After the click the loaded ad is used up and the counter is back at 0.
        assertNull(AdController.mInterstitialAd)
        assertEquals(0, AdController.adCounter)
    }

    @Test
    fun premiumListsThePlansAndATapEndsUnpaid() {
        serveConfig(config("admob"))
        var premium = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        // Runs the work the activity posted to the main looper before the rows are read.
        idle()
        assertTrue(texts(premium.window.decorView).containsAll(listOf("1 Month", "3 Months", "1 Year")))
        // The content view's first child is the plans list, and row 1 is the 3 Months plan.
        val list = premium.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView
        // The billing stub answers BILLING_UNAVAILABLE at once, so the tap ends with the notice
        // and the row stays unchecked.
        list.getChildAt(1).findViewById<View>(R.id.oneTimePurchase).performClick()
        assertTrue(texts(premium.window.decorView).contains("Purchase not completed"))
        assertFalse(list.getChildAt(1).findViewById<CheckBox>(R.id.subscribedCheckbox).isChecked)

        // The stub keeps purchases in its companion, shared by every client, so the
        // PremiumActivity built next sees month_3 as bought and checks only the second row.
        BillingClient.addPurchaseForTest("month_3")
        premium = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        idle()
        val checked = premium.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView
        assertEquals(listOf(false, true, false), (0..2).map { checked.getChildAt(it).findViewById<CheckBox>(R.id.subscribedCheckbox).isChecked })
    }

    @Test
    fun bindingsHoldTheViewsOfTheirLayouts() {
        // Borrowed from a set-up activity so the layouts inflate under its context.
        val inflater = openMain().layoutInflater
        val main = ActivityMainBinding.inflate(inflater)
        // root and appDrawerLayout are the same view, since the drawer is the layout's root.
        assertSame(main.root, main.appDrawerLayout)
        // root22 is the parent of the included container's root, and navView holds the included
        // menu.
        assertSame(main.root22, main.container.root.parent)
        assertSame(main.navView, main.navMenuDrawer.root.parent)
        assertEquals(R.id.connectBtn, main.connectBtn.id)
        val about = ActivityAboutBinding.inflate(inflater)
        assertSame(about.root22, about.container.root.parent)
        assertEquals(R.id.appVersion, about.appVersion.id)
        val servers = ActivityServersBinding.inflate(inflater)
        assertSame(servers.root22, servers.container.root.parent)
        assertEquals(R.id.viewPager, servers.viewPager.id)
    }
}
