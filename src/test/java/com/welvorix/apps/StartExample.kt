/*
 * Walks the app screen by screen as a user who never taps. Starting from the launcher intent, it
 * builds each activity, lets eight seconds pass on both the real and the looper clocks, and prints
 * the visible texts. It then builds whichever activity was started next, and stops once nothing
 * was.
 */
package com.welvorix.apps

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.welvorix.apps.activities.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start: Robolectric as the host. Launches the app from its launcher intent, lets its timers
 * run in step with the clock, and prints each activity it reaches with its visible texts. Point
 * the config at this machine with -Dconfig.url (see README).
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var intent: Intent? = launch
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        while (intent != null) {
            println("== " + activity.javaClass.simpleName)
            // 80 steps of 100 ms, 8 s in all. The real sleep lets work off the main thread keep
            // pace with the looper clock.
            repeat(80) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            texts(activity.window.decorView).forEach { println("   $it") }
            // Follows the app's own screens; system dialogs such as the permission request are skipped.
            do intent = shadowOf(activity).nextStartedActivity while (intent != null && intent.component == null)
            if (intent != null) {
                // The next screen is built from the intent that started it, so its extras arrive
                // as the app sent them.
                activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            }
        }
    }
}
