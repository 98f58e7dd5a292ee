/*
 * Helpers the tests share. config and servers build a config body, serveConfig serves it on a
 * local HTTP server and waits for ConfigClient to fetch and apply it, idle advances the paused
 * main looper, and texts collects the visible texts of a view tree.
 */
package com.welvorix.apps

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import com.welvorix.apps.api.ConfigClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.time.Duration

/** Two servers in each list; the pro list's flags are set apart by name only. */
fun config(adType: String, openAds: Boolean = false, freeServers: String = servers("Germany", "France")) =
    """{"app":{"free_servers":$freeServers,"premium_servers":${servers("Japan", "Canada")}},
       "ads":{"ad_type":"$adType","enable_open_ads":$openAds},
       "premium":{"one_month_subscription_id":"month_1","three_months_subscription_id":"month_3","one_year_subscription_id":"year_1"}}"""

/**
 * servers("Germany", "France") gives a two-entry JSON array, and each name also fills in that
 * entry's flag URL and ovpn text.
 */
fun servers(vararg names: String) = names.joinToString(",", "[", "]") {
    """{"serverName":"$it","flag_url":"http://127.0.0.1:9/$it.png","ovpnConfiguration":"remote $it.test 1194","vpnUserName":"user","vpnPassword":"pass"}"""
}

/** Serves body on this machine and runs the app's own config fetch against it, to its end. */
fun serveConfig(body: String) {
    // Port 0 lets the system choose a free port, which is read back from server.address.
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    server.createContext("/") { exchange ->
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
    server.start()
    val previous = System.getProperty("config.url")
    // The context at / answers every path with body, whatever the app appends to this base.
    System.setProperty("config.url", "http://127.0.0.1:${server.address.port}/uc?id=")
    try {
        // join() waits for the fetch and apply to end, so the caller sees the new config at once.
        ConfigClient.load(RuntimeEnvironment.getApplication()).join()
    } finally {
        System.setProperty("config.url", previous)
        server.stop(0)
    }
}

/**
 * With no argument, only tasks already due run; a positive value also moves the clock forward.
 */
fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** The visible texts under view, in layout order. */
fun texts(view: View): List<String> = when {
    // A hidden group hides all its children, so the walk stops there.
    view.visibility != View.VISIBLE -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
    else -> emptyList()
}
