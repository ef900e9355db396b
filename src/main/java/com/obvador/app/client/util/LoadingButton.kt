/*
 * Replaces a Button's text with an animated circular spinner. createLoadingSpinner builds and
 * sizes the drawable. showLoading starts it, sends its redraw requests to the button and embeds it
 * as a one-character span in place of the text.
 */
package com.obvador.app.client.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.boxlunch.android.R

private fun createLoadingSpinner(context: Context): CircularProgressDrawable {
    val spinner = CircularProgressDrawable(context)
    spinner.setStyle(CircularProgressDrawable.DEFAULT)
    spinner.setColorSchemeColors(ContextCompat.getColor(context, R.color.color_onPrimary))

    // DynamicDrawableSpan measures the drawable by its bounds, so they must be set. The sum is
    // truncated before doubling, so radius 7.3 and stroke 2.5 give 9.8, then 9, then 18 px.
    val diameter: Int = ((spinner.centerRadius + spinner.strokeWidth).toInt()) * 2
    spinner.setBounds(0, 0, diameter, diameter)

    return spinner
}

fun Button.showLoading() {
    // Width is captured before the text changes, so the button can be pinned to it afterwards
    // instead of resizing to the span.
    val buttonTextCharacterWidth = width

    val loadingSpinner = createLoadingSpinner(context)
    loadingSpinner.start()

    // Required to update the animation in onDraw
    loadingSpinner.callback = object : Drawable.Callback {
        override fun invalidateDrawable(who: Drawable) {
            this@showLoading.invalidate()
        }

        // Scheduling callbacks are left empty; redraws arrive only through invalidateDrawable.
        override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {}

        override fun unscheduleDrawable(who: Drawable, what: Runnable) {}
    }

    val drawableSpan = object : DynamicDrawableSpan() {
        override fun getDrawable(): CircularProgressDrawable {
            return loadingSpinner
        }
    }

    // The single space is the carrier character; the span covers index 0 to 1 and draws the
    // spinner in its place.
    val string = SpannableString(" ")
    string.setSpan(drawableSpan, string.length - 1, string.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

    text = string
    setWidth(buttonTextCharacterWidth)
}
