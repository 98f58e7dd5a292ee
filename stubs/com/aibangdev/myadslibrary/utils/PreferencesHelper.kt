/* Stand-in for myadslibrary's PreferencesHelper, which no registry here serves: booleans in SharedPreferences. */
package com.aibangdev.myadslibrary.utils

import android.content.Context

class PreferencesHelper(context: Context) {
    private val prefs = context.getSharedPreferences("myadslibrary", Context.MODE_PRIVATE)

    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    fun setBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }
}
