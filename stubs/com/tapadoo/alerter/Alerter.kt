/*
 * Stand-in for Tapadoo's Alerter, which no registry here serves: a small alert view laid over the
 * top of the activity, with only the members the app calls. One alert shows at a time.
 */
package com.tapadoo.alerter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

class Alerter private constructor(private val activity: Activity) {
    private val view = LinearLayout(activity)
    private val icon = ImageView(activity)
    private val title = TextView(activity)
    private val text = TextView(activity)
    private var infiniteDuration = false

    init {
        view.orientation = LinearLayout.VERTICAL
        view.setPadding(48, 96, 48, 48)
        view.isClickable = true
        view.addView(icon)
        view.addView(title)
        view.addView(text)
    }

    fun setTitle(title: CharSequence) = apply { this.title.text = title }

    fun setText(text: CharSequence) = apply { this.text.text = text }

    fun setBackgroundColorRes(colorRes: Int) = apply { view.setBackgroundColor(ContextCompat.getColor(activity, colorRes)) }

    fun setIcon(iconRes: Int) = apply { icon.setImageResource(iconRes) }

    fun enableInfiniteDuration(infiniteDuration: Boolean) = apply { this.infiniteDuration = infiniteDuration }

    fun addButton(text: CharSequence, style: Int, onClick: View.OnClickListener) = apply {
        val button = Button(activity, null, 0, style)
        button.text = text
        button.setOnClickListener(onClick)
        view.addView(button)
    }

    /** Replaces any alert showing; without infinite duration it hides itself after 3 s. */
    fun show(): Alerter {
        hide()
        (activity.window.decorView as ViewGroup).addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        current = this
        if (!infiniteDuration) view.postDelayed({ if (current === this) hide() }, 3000)
        return this
    }

    companion object {
        private var current: Alerter? = null

        fun create(activity: Activity) = Alerter(activity)

        fun hide() {
            // The alert is removed at once, with none of the slide-out animation Alerter uses.
            current?.view?.let { (it.parent as? ViewGroup)?.removeView(it) }
            current = null
        }
    }
}
