/*
 * Shows a splash screen that fades in a two-colour app name, company name and loader, then moves
 * on to MainActivity along one of several timed paths. Without a network connection it shows an
 * alert and closes itself instead. With open ads enabled and the notification_permission
 * preference set, it waits SPLASH_SCREEN_TIMEOUT, attaches an app-open-ad listener and loads the
 * ad. After that, the ad callbacks or a 3000 ms fallback timer call goToMainScreen. The splash
 * flag, set in onStart and onResume and cleared in onStop, decides whether that fallback is armed
 * or cancelled. The delayed steps toward MainActivity run on mainHandler, so onDestroy can drop
 * them together.
 */
package com.welvorix.apps.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.aibangdev.myadslibrary.utils.PreferencesHelper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.lazygeniouz.aoa.listener.AppOpenAdListener
import com.welvorix.apps.MyApp
import com.welvorix.apps.R
import com.welvorix.apps.data.Constants
import com.welvorix.apps.databinding.ActivitySplashBinding
import com.welvorix.apps.helper.CheckInternetConnection
import com.welvorix.apps.helper.GyroscopeObserver
import com.welvorix.apps.utils.Utils

class SplashActivity : AppCompatActivity() {
    private var gyroscopeObserver: GyroscopeObserver? = null
    private var mPrefHelper: PreferencesHelper? = null
    private lateinit var binding: ActivitySplashBinding
    /**
     * True while the activity is started; only the ad callbacks read it, to arm or cancel
     * timerForceMain.
     */
    var splash: Boolean? = false
    var openeShow: Boolean? = false
    private var activity: SplashActivity? = null
    /**
     * Keeping the fallback action in one field lets goToMainScreen, onAdWillShow and onDestroy
     * remove exactly this callback from mainHandler.
     */
    val timerForceMain = Runnable { goToMainScreen() }
    /**
     * Created during construction on the main thread, so posted work runs on the same thread as
     * the views.
     */
    var mainHandler: Handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val controller: WindowInsetsControllerCompat =
            WindowCompat.getInsetsController(window, window.decorView)
        // False asks for light-coloured status and navigation bar icons.
        controller.isAppearanceLightStatusBars = false
        controller.isAppearanceLightNavigationBars = false
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mPrefHelper = PreferencesHelper(this)
        // App-wide preferences are published through MyApp.prefs before contentViews runs, so code
        // reached from there can read them.
        MyApp.prefs = applicationContext.getSharedPreferences("APP_SHARED_PREF",
            MODE_PRIVATE)

        // Edge-to-edge lets content draw behind the system bars, and padding root22 by their
        // insets keeps its children out from under them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root22) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Must be set before contentViews, which passes it to the alert and intents;
        // goToMainScreen dereferences it with !!.
        activity= this@SplashActivity
        contentViews()
    }

    private fun contentViews() {
        val isInternetOnline = CheckInternetConnection.netCheck(applicationContext)
        // On the offline path no ad or MainActivity timer is scheduled, and gyroscopeObserver
        // stays null, so onResume registers nothing.
        if (!isInternetOnline) {
            Utils.customAlerter(activity as Activity, "Notice!", "No Internet Connection")
            // The splash closes itself after 6000 ms while the alert is shown, without opening
            // MainActivity.
            Handler().postDelayed({ finish() }, 6000)
        } else {

            // Builds the name from two spans, the first piece in white and the second in
            // text_color, each span covering its whole piece from 0 to its length.
            val builder = SpannableStringBuilder()
            val text = "Xnx"
            val appNameSpannableString = SpannableString(text)
            appNameSpannableString.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.white)),
                0,
                text.length,
                0
            )
            builder.append(appNameSpannableString)

            val text1 = "VPN"
            val vpnSpannableString = SpannableString(text1)
            vpnSpannableString.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.text_color)),
                0,
                text1.length,
                0
            )
            builder.append(vpnSpannableString)
            binding.appNameSplash.setText(builder, TextView.BufferType.SPANNABLE)
            // Starts invisible; animate() returns the view's single animator, so the later call's
            // 1200 ms duration and 1500 ms delay are the ones in force, fading the view in from
            // about 1500 ms to 2700 ms.
            binding.appNameSplash.setAlpha(0.0f)
            binding.appNameSplash.animate()
                .translationY(binding.appNameSplash.height.toFloat())
                .alpha(1.0f)
                .setDuration(1000L)
                .setStartDelay(1000L)
            binding.appNameSplash.animate()
                .translationY(binding.appNameSplash.height.toFloat())
                .alpha(1.0f)
                .setDuration(1200L)
                .setStartDelay(1500L)

            // Same fade timing as the app name.
            binding.companyName.setAlpha(0.0f)
            binding.companyName.animate()
                .translationY(binding.companyName.height.toFloat())
                .alpha(1.0f)
                .setDuration(1000L)
                .setStartDelay(1000L)
            binding.companyName.animate()
                .translationY(binding.companyName.height.toFloat())
                .alpha(1.0f)
                .setDuration(1200L)
                .setStartDelay(1500L)


            // Same fade timing as the app name.
            binding.appLoader.setAlpha(0.0f)
            binding.appLoader.animate()
                .translationY(binding.appLoader.height.toFloat())
                .alpha(1.0f)
                .setDuration(1000L)
                .setStartDelay(1000L)
            binding.appLoader.animate()
                .translationY(binding.appLoader.height.toFloat())
                .alpha(1.0f)
                .setDuration(1200L)
                .setStartDelay(1500L)

            // Created only on the online path; onResume registers it and onPause unregisters it.
            gyroscopeObserver = GyroscopeObserver()
            gyroscopeObserver!!.setMaxRotateRadian(Math.PI / 2)

            // Only a true value takes the ad path; otherwise MainActivity opens after
            // SPLASH_SCREEN_TIMEOUT with no ad.
            if (MyApp.enableOpenAds == true) {
                if (mPrefHelper!!.getBoolean("notification_permission")) {
                    // The listener is attached and the ad load starts only after the
                    // SPLASH_SCREEN_TIMEOUT of 7000 ms.
                    mainHandler.postDelayed({
                        MyApp.appOpenAdManager?.setAppOpenAdListener(object : AppOpenAdListener() {
                            override fun onAdDismissed() {
                                super.onAdDismissed()
                                // Every ending of the ad (dismissed, load failed or show failed)
                                // leads to goToMainScreen.
                                goToMainScreen()
                            }

                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                super.onAdFailedToLoad(loadAdError)
                                goToMainScreen()
                            }

                            override fun onAdLoaded() {
                                super.onAdLoaded()
                                // Fallback in case the ad is never shown
                                if (splash == true) {
                                    // If the show never begins, timerForceMain opens MainActivity
                                    // 3000 ms after the load, but only when the load completes
                                    // while the activity is started.
                                    mainHandler.postDelayed(timerForceMain, 3000)
                                }
                            }

                            override fun onAdShowFailed(error: AdError) {
                                super.onAdShowFailed(error)
                                goToMainScreen()
                            }

                            override fun onAdWillShow() {
                                super.onAdWillShow()
                                if (splash == true) {
                                    // Cancels the fallback so it cannot cut a showing ad short;
                                    // onAdDismissed then moves on.
                                    mainHandler.removeCallbacks(timerForceMain)
                                }
                            }
                        })
                        // Called after the listener is set, so even a load that completes at once
                        // reaches these callbacks.
                        MyApp.appOpenAdManager!!.loadAppOpenAd()
                    }, Constants.SPLASH_SCREEN_TIMEOUT.toLong())
                }
                else {
                    // Without the notification_permission flag no ad is loaded, and goToMainScreen
                    // runs after 3000 ms.
                    mainHandler.postDelayed(timerForceMain, 3000)
                }
            }
            else {
                // With ads disabled, MainActivity opens directly after SPLASH_SCREEN_TIMEOUT, and
                // timerForceMain is never posted on this path.
                mainHandler.postDelayed({
                    startActivity(Intent(activity, MainActivity::class.java))
                    finish()
                }, Constants.SPLASH_SCREEN_TIMEOUT.toLong())
            }
        }
        }


    override fun onStart() {
        super.onStart()
        splash = true
    }

    override fun onStop() {
        super.onStop()
        // An ad load that finishes while the activity is stopped therefore arms no fallback timer.
        splash = false
    }

    override fun onResume() {
        super.onResume()

        // Paired with unregister in onPause, so the observer is registered only between onResume
        // and onPause.
        gyroscopeObserver?.register(this)
        splash = true
    }

    override fun onPause() {
        super.onPause()

        gyroscopeObserver?.unregister()
    }

    /** Drops the timers that would still open MainActivity once the splash is gone. */
    override fun onDestroy() {
        // A null token removes every pending callback and message on this handler, including the
        // delayed ad-load runnable.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    /**
     * Reached from the ad callbacks and timerForceMain; removing timerForceMain first keeps a
     * pending fallback from starting MainActivity a second time.
     */
    fun goToMainScreen() {
        mainHandler.removeCallbacks(timerForceMain)
        startActivity(Intent(activity!!,MainActivity::class.java))
        finish()
    }



}
