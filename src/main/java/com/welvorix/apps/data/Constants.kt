/*
 * Holds app-wide values; both mutable server strings are parsed as JSON arrays by the server
 * fragments.
 */
package com.welvorix.apps.data

object Constants {
    var FREE_SERVERS: String = ""
    var PREMIUM_SERVERS: String = ""

    const val SPLASH_SCREEN_TIMEOUT: String = "7000"
    const val GOOGLE_DRIVE_JSON_FILE_ID: String = "YOUR_GOOGLE_DRIVE_FILE_ID"

}
