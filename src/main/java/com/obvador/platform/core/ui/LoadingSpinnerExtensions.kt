/*
 * Draws a CircularProgressDrawable inside an ImageSpan as the TextView's only text, and routes the
 * drawable's animation calls to the view.
 */
package com.obvador.platform.core.ui

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

/**
 * Shows a spinning progress indicator in place of the view's text; setting the text again
 * removes it.
 */
fun TextView.showLoadingSpinner() {
    val view = this
    val spinner = CircularProgressDrawable(context).apply {
        setStyle(CircularProgressDrawable.DEFAULT)
        setColorSchemeColors(currentTextColor)
        // The spinner is a square the size of the line height, for example 48 by 48 px for a 48 px
        // line, so it fits one line of text.
        setBounds(0, 0, lineHeight, lineHeight)
        callback = object : Drawable.Callback {
            override fun invalidateDrawable(who: Drawable) = view.invalidate()
            override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
                // when is an uptimeMillis time, so subtracting the current uptime gives the delay
                // that postDelayed expects.
                view.postDelayed(what, `when` - android.os.SystemClock.uptimeMillis())
            }
            override fun unscheduleDrawable(who: Drawable, what: Runnable) {
                view.removeCallbacks(what)
            }
        }
        start()
    }
    text = SpannableString(" ").apply {
        setSpan(ImageSpan(spinner), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
