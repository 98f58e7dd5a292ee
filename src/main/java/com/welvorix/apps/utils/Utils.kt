/*
 * Holds one helper that shows an Alerter notice with the given title and text over an activity, in
 * the app's tint colour.
 */
package com.welvorix.apps.utils

import android.app.Activity
import com.tapadoo.alerter.Alerter
import com.welvorix.apps.R

object Utils {
    /** A short notice over the activity; it hides itself. */
    fun customAlerter(activity: Activity, title: String, text: String) {
        Alerter.create(activity)
            .setTitle(title)
            .setText(text)
            .setBackgroundColorRes(R.color.tint_color)
            .show()
    }
}
