/*
 * Runs SplashActivity under Robolectric, with each timer measured from the launch. Online, the
 * splash shows the app's name and opens MainActivity at seven seconds. With open ads on, it opens
 * MainActivity at three seconds while notification_permission is unset, and at seven once it is
 * set and the ad fails. Offline, it shows a notice and finishes without starting anything.
 */
package com.welvorix.apps

import android.content.Context
import android.net.ConnectivityManager
import android.os.SystemClock
import com.aibangdev.myadslibrary.utils.PreferencesHelper
import com.welvorix.apps.activities.MainActivity
import com.welvorix.apps.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    /**
     * Main looper uptime when the latest launch began. The paused looper advances it only when the
     * test idles.
     */
    private var launchedAt = 0L

    // setup() already runs the splash animations' frames, so timers are measured from the launch.
    private fun launch(): SplashActivity {
        launchedAt = SystemClock.uptimeMillis()
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    }

    /**
     * Idles to an offset from the launch: if setup() already moved the clock 500 ms,
     * idleUntil(6900) idles 6400 ms more.
     */
    private fun idleUntil(millis: Long) = idle(launchedAt + millis - SystemClock.uptimeMillis())

    @Test
    fun onlineSplashShowsTheNameAndOpensMainAfterSevenSeconds() {
        serveConfig(config("admob"))
        val splash = launch()
        assertTrue(texts(splash.window.decorView).contains("XnxVPN"))
        // Checking at 6900 and then at 7000 pins the start between those two instants.
        idleUntil(6900)
        assertNull(shadowOf(splash).nextStartedActivity)
        idleUntil(7000)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun openAdsGoToMainWhenTheAdFailsOrWithoutThePermissionAfterThreeSeconds() {
        serveConfig(config("admob", openAds = true))
        // No notification_permission is stored yet, so this launch takes the three-second path.
        val withoutPermission = launch()
        idleUntil(3000)
        assertEquals(MainActivity::class.java.name, shadowOf(withoutPermission).nextStartedActivity.component!!.className)

        // Stored through the same helper class the app uses, so the next splash finds the flag
        // set.
        PreferencesHelper(RuntimeEnvironment.getApplication()).setBoolean("notification_permission", true)
        val withPermission = launch()
        idleUntil(6900)
        assertNull(shadowOf(withPermission).nextStartedActivity)
        idleUntil(7000)
        assertEquals(MainActivity::class.java.name, shadowOf(withPermission).nextStartedActivity.component!!.className)
        assertTrue(withPermission.isFinishing)
    }

    @Test
    fun offlineSplashShowsTheNoticeAndCloses() {
        serveConfig(config("admob"))
        val app = RuntimeEnvironment.getApplication()
        // A null active network makes the splash see the device as offline.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val splash = launch()
        assertTrue(texts(splash.window.decorView).contains("No Internet Connection"))
        // 8000 ms passes every timer the other tests see, so the missing start is final, not just
        // early.
        idle(8000)
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
