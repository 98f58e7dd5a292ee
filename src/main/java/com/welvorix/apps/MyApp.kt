/*
 * Starts the remote config fetch when the application is created, and keeps process-wide ad state
 * in the companion, which the config fills in once it is applied.
 */
package com.welvorix.apps

import android.app.Application
import android.content.SharedPreferences
import com.lazygeniouz.aoa.AppOpenAdManager
import com.welvorix.apps.api.ConfigClient

class MyApp : Application() {

    companion object {
        var prefs: SharedPreferences? = null

        /** From the config's ads section; null until a config is applied. */
        var enableOpenAds: Boolean? = null

        /** Created when a config with an ads section is applied, with its app-open ad unit id. */
        var appOpenAdManager: AppOpenAdManager? = null
    }

    override fun onCreate() {
        super.onCreate()
        ConfigClient.load(this)
    }
}
