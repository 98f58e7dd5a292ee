/*
 * Exercises ServersActivity's two tabs under Robolectric. Free rows open MainActivity for every
 * network and for "none". A pro row goes through a rewarded ad when one is loaded, and otherwise
 * shows three notices before it takes the interstitial path. The tests also check that a server
 * entry missing a key drops that entry while keeping the ones before it, and that Back on the
 * servers and About screens returns to MainActivity.
 */
package com.welvorix.apps

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.tapadoo.alerter.Alerter
import com.welvorix.apps.activities.AboutActivity
import com.welvorix.apps.activities.MainActivity
import com.welvorix.apps.activities.ServersActivity
import com.welvorix.apps.fragments.ProServersFragment
import com.welvorix.apps.helper.AdController
import com.welvorix.apps.helper.FANAdController
import com.welvorix.apps.models.Countries
import com.welvorix.apps.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.viewpager.widget.ViewPager

@RunWith(RobolectricTestRunner::class)
class ServersTest {
    /**
     * These counters and ads are static and outlive a test's activities, so without this reset one
     * test's taps would change the path the next test takes.
     */
    @Before
    fun resetCounters() {
        AdController.adCounter = 0
        FANAdController.adCounter = 0
        AdController.mRewardedAd = null
        AdController.mInterstitialAd = null
        ProServersFragment.countLoadreward = 0
    }

    /**
     * The page is set before idling, so the chosen tab has laid out its rows by the time the
     * activity is returned.
     */
    private fun open(page: Int = 0): ServersActivity {
        val activity = Robolectric.buildActivity(ServersActivity::class.java).setup().get()
        activity.findViewById<ViewPager>(R.id.viewPager).currentItem = page
        idle()
        return activity
    }

    private fun rows(activity: Activity, page: Int): RecyclerView {
        // Takes the fragments to be listed in page order, free first, each with a RecyclerView as
        // its view.
        return (activity as ServersActivity).supportFragmentManager.fragments[page].requireView() as RecyclerView
    }

    private fun tapRow(list: RecyclerView, position: Int) {
        // The holder is null until the list is laid out, which is why open() idles before any tap.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Lets posted work and ad callbacks finish before the caller checks.
        idle()
    }

    private fun assertOpensMain(intent: Intent?, name: String, type: String) {
        assertEquals(MainActivity::class.java.name, intent!!.component!!.className)
        // The server reaches MainActivity as a serialized Countries, so its name is read through
        // it.
        assertEquals(name, (intent.getSerializableExtra("serverCountry") as Countries).country)
        assertEquals(type, intent.getStringExtra("serverType"))
    }

    @Test
    fun bothTabsListTheirServers() {
        serveConfig(config("admob"))
        val activity = open()
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Free Servers", "Pro Servers", "Germany", "France")))
        // On the free tab the row's pro badge is hidden.
        assertEquals(View.GONE, rows(activity, 0).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.proServer).visibility)
        activity.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        idle()
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Japan", "Canada")))
    }

    @Test
    fun aFreeRowOpensMainForEachAdNetwork() {
        // "none" is not one of the three networks, so this also covers a config with no known
        // network.
        for (network in listOf("admob", "facebookAudienceNetwork", "applovin", "none")) {
            serveConfig(config(network))
            val activity = open()
            // Row 1 of the free list is France, the second server in config.
            tapRow(rows(activity, 0), 1)
            assertOpensMain(shadowOf(activity).nextStartedActivity, "France", "Free Server")
        }
    }

    @Test
    fun aProRowWithoutRewardGivesThreeNoticesThenTheInterstitialPath() {
        serveConfig(config("applovin"))
        val activity = open(1)
        val pro = rows(activity, 1)
        repeat(3) {
            // Clears the last notice so that each check sees the notice from this tap.
            Alerter.hide()
            tapRow(pro, 0)
            assertTrue(texts(activity.window.decorView).contains("Reward ads not ready, please wait in a moment..."))
            assertNull(shadowOf(activity).nextStartedActivity)
        }
        // The fourth tap takes the interstitial path, and since the applovin stub never loads one,
        // MainActivity opens anyway.
        tapRow(pro, 0)
        assertOpensMain(shadowOf(activity).nextStartedActivity, "Japan", "Pro Server")
    }

    @Test
    fun aProRowWithALoadedRewardOpensMainOnceTheRewardIsEarned() {
        serveConfig(config("admob"))
        val activity = open(1)
        // With a rewarded ad loaded, the tap asks first, offering Show Ads and Cancel, and starts
        // nothing yet.
        AdController.mRewardedAd = RewardedAd()
        // Row 1 of the pro list is Canada.
        tapRow(rows(activity, 1), 1)
        val buttons = ArrayList<Button>()
        // Walks the whole view tree under the decor view, collecting buttons in layout order.
        fun collect(view: View) {
            if (view is Button) buttons.add(view)
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(activity.window.decorView)
        assertEquals(listOf("Show Ads", "Cancel"), buttons.map { it.text.toString() })
        assertNull(shadowOf(activity).nextStartedActivity)
        // Show Ads plays the rewarded ad, and MainActivity opens once the reward is earned.
        buttons[0].performClick()
        assertOpensMain(shadowOf(activity).nextStartedActivity, "Canada", "Pro Server")
    }

    @Test
    fun anEntryMissingAKeyKeepsTheEntriesBeforeIt() {
        // Only the last entry loses vpnPassword, because the pattern matches just before the
        // closing bracket: France loses it and Germany keeps it.
        val broken = servers("Germany", "France").replace(",\"vpnPassword\":\"pass\"}]", "}]")
        serveConfig(config("admob", freeServers = broken))
        // One row remains: Germany, parsed before the broken France entry.
        assertEquals(1, rows(open(), 0).adapter!!.itemCount)
    }

    @Test
    fun backReturnsToMainForEachAdNetwork() {
        for (network in listOf("admob", "facebookAudienceNetwork", "applovin", "none")) {
            serveConfig(config(network))
            for (screen in listOf(ServersActivity::class.java, AboutActivity::class.java)) {
                val activity = Robolectric.buildActivity(screen).setup().get()
                // Back must start MainActivity and finish the screen, for every network.
                activity.findViewById<View>(R.id.backBtn).performClick()
                assertEquals(network, MainActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
                assertTrue(activity.isFinishing)
            }
        }
    }
}
