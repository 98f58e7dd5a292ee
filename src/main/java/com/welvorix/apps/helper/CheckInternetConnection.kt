/*
 * Gives screens one connectivity check they can call with any Context; when there is no active
 * network, the result is offline.
 */
package com.welvorix.apps.helper

import android.content.Context
import android.net.ConnectivityManager

object CheckInternetConnection {
    /** True when the platform reports a connected active network. */
    fun netCheck(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
