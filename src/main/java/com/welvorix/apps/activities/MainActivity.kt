/*
 * Drives the main screen. The chosen server arrives as intent extras, and the connect button stops
 * the service, warns, or starts it with the server's profile and credentials. The service's state
 * listener feeds back the connected flag and the state text. The banner helper that runs depends
 * on the ad type that the config stored in AboutActivity.adTypeStr.
 */
package com.welvorix.apps.activities

import android.Manifest
import android.content.Intent
import android.net.VpnService
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.aibangdev.myadslibrary.utils.PreferencesHelper
import com.bumptech.glide.Glide
import com.welvorix.apps.databinding.ActivityMainBinding
import com.welvorix.apps.helper.AdController
import com.welvorix.apps.helper.AppLovinAdController
import com.welvorix.apps.helper.FANAdController
import com.welvorix.apps.models.Countries
import com.welvorix.apps.utils.Utils
import top.welrovik.app.core.OpenVPNService

/**
 * Shows the chosen server and connects to it through OpenVPNService. It is single-task, so "go to
 * main" intents come back to this instance through onNewIntent, and one without a server keeps the
 * server shown.
 */
class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    /**
     * Null until an intent carries a server; the connect button and startVpn both check it.
     */
    private var country: Countries? = null
    /**
     * Only the state listener sets this: true when the reported state is exactly "CONNECTED",
     * false for any other reported state.
     */
    private var connected = false

    /**
     * The consent dialog's result; a declined dialog leaves the service unstarted and shows no
     * message.
     */
    private val vpnPermission = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) startVpn()
    }

    // Recorded once answered, so the splash may show its app-open ad from then on.
    private val notificationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        PreferencesHelper(this).setBoolean("notification_permission", true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Under edge-to-edge drawing, padding root22 by the system bar insets keeps content clear
        // of the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root22) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        showServer(intent)

        // An ad type that matches none of the three names loads no banner.
        when (AboutActivity.adTypeStr) {
            "admob" -> AdController.loadBannerAd(this, binding.container.bannerContainer)
            "facebookAudienceNetwork" -> FANAdController.loadBannerAd(this, binding.container.bannerContainer)
            "applovin" -> AppLovinAdController.createBannerAd(this, this, binding.container.bannerContainer)
        }

        binding.chooseServerBtn.setOnClickListener { startActivity(Intent(this, ServersActivity::class.java)) }
        binding.appMenuBtn.setOnClickListener { binding.appDrawerLayout.openDrawer(GravityCompat.START) }
        binding.navMenuDrawer.menuAbout.setOnClickListener { startActivity(Intent(this, AboutActivity::class.java)) }
        binding.navMenuDrawer.menuPremium.setOnClickListener { startActivity(Intent(this, PremiumActivity::class.java)) }
        binding.connectBtn.setOnClickListener {
            // VpnService.prepare returns null when consent is already held, so startVpn runs at
            // once; otherwise its intent goes to the consent launcher, which calls startVpn on
            // RESULT_OK.
            when {
                connected -> stopService(Intent(this, OpenVPNService::class.java))
                country == null -> Utils.customAlerter(this, "Notice!", "Please choose a server first")
                else -> VpnService.prepare(this)?.let { vpnPermission.launch(it) } ?: startVpn()
            }
        }
        // Set on the service class and cleared in onDestroy; each update goes through
        // runOnUiThread so the views change on the main thread.
        OpenVPNService.setStateListener { state ->
            runOnUiThread {
                connected = state == "CONNECTED"
                binding.connectionState.text = state
            }
        }

        // The request repeats on each creation until a result has been recorded.
        if (!PreferencesHelper(this).getBoolean("notification_permission")) {
            notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        showServer(intent)
    }

    private fun showServer(intent: Intent) {
        // An intent without a Countries extra returns here and leaves the current server and
        // labels as they are.
        val chosen = intent.getSerializableExtra("serverCountry") as? Countries ?: return
        country = chosen
        binding.selectedServerName.text = chosen.country
        binding.typeOfServer.text = intent.getStringExtra("serverType")
        Glide.with(this).load(chosen.flagUrl).into(binding.countryFlag)
    }

    private fun startVpn() {
        // Returns without starting if no server is set by the time consent comes back.
        val server = country ?: return
        startService(Intent(this, OpenVPNService::class.java)
            .putExtra(OpenVPNService.EXTRA_CONFIG, server.ovpn)
            .putExtra(OpenVPNService.EXTRA_USERNAME, server.ovpnUserName)
            .putExtra(OpenVPNService.EXTRA_PASSWORD, server.ovpnUserPassword))
    }

    override fun onDestroy() {
        // Cleared before the views go away, so the service stops calling into this activity.
        OpenVPNService.setStateListener(null)
        super.onDestroy()
    }
}
