/*
 * Downloads a JSON config on a background thread, parses it with Gson and copies its sections into
 * process-wide state. The server lists go into Constants, the ads section goes into this object
 * and into the static ad-type fields of several screens and adapters, and the premium section is
 * kept for the plans screen. Readers see the defaults until the thread finishes, and MyApp does
 * not wait for it.
 */
package com.welvorix.apps.api

import android.app.Application
import com.google.gson.Gson
import com.lazygeniouz.aoa.AppOpenAdManager
import com.welvorix.apps.MyApp
import com.welvorix.apps.activities.AboutActivity
import com.welvorix.apps.activities.ServersActivity
import com.welvorix.apps.adapters.FreeServerListAdapter
import com.welvorix.apps.data.Constants
import com.welvorix.apps.models.Ads
import com.welvorix.apps.models.Premium
import java.net.URL
import kotlin.concurrent.thread

/**
 * Fetches the remote config at app start and applies it. The download URL is the system property
 * "config.url" (the file id is appended to it), so a run or test can point it at this machine.
 */
object ConfigClient {
    private const val DEFAULT_URL = "https://drive.google.com/uc?export=download&id="

    /** Ad unit ids of the applied config; empty ids until one is applied. */
    var ads = Ads()

    /** The premium section, for the premium plans screen. */
    var premium: Premium? = null

    /** Fetches off the main thread; a config that cannot be fetched or parsed leaves the defaults. */
    fun load(app: Application): Thread = thread(name = "config") {
        val config = try {
            // The file id from Constants is appended to the base, so the property must end exactly
            // where the id begins.
            val url = URL(System.getProperty("config.url", DEFAULT_URL) + Constants.GOOGLE_DRIVE_JSON_FILE_ID)
            url.openStream().bufferedReader().use { Gson().fromJson(it, CallbackConfig::class.java) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (config != null) apply(app, config)
    }

    private fun apply(app: Application, config: CallbackConfig) {
        config.app?.let {
            // Each server list is kept as its JSON value's string form, and is empty when that
            // list is absent.
            Constants.FREE_SERVERS = it.free_servers?.toString() ?: ""
            Constants.PREMIUM_SERVERS = it.premium_servers?.toString() ?: ""
        }
        config.ads?.let {
            ads = it
            AboutActivity.adTypeStr = it.ad_type
            ServersActivity.adTypeStr = it.ad_type
            FreeServerListAdapter.adTypeStr = it.ad_type
            MyApp.enableOpenAds = it.enable_open_ads
            // A new manager is built on every apply and replaces any earlier one.
            MyApp.appOpenAdManager = AppOpenAdManager(app, it.admob_app_open_id)
        }
        premium = config.premium
    }
}
