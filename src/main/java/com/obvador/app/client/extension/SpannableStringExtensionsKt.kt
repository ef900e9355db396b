/*
 * Adds click, bold and color spans over a range of a SpannableString given as a start index and a
 * length. Each call does nothing when start is -1, the value String.indexOf returns for a missing
 * substring.
 */
package com.obvador.app.client.extension

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

/**
 * The span covers start until start + length, so start 4 and length 3 covers characters 4 to 6.
 * With underline true, a plain ClickableSpan is used; otherwise no underline is drawn.
 */
fun SpannableString.setTapListener(start: Int, length: Int, underline: Boolean = false, tapListener: () -> Unit) {
    if (start == -1) return

    setSpan(
        if (underline) {
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    tapListener.invoke()
                }
            }
        } else {
            object : NoUnderlineClickableSpan() {
                override fun onClick(widget: View) {
                    tapListener.invoke()
                }
            }
        },
        start,
        start + length,
        0
    )
}

/**
 * Bolds the same start and length range with a bold StyleSpan.
 */
fun SpannableString.applyBold(start: Int, length: Int) {
    if (start == -1) return

    setSpan(
        StyleSpan(Typeface.BOLD),
        start,
        start + length,
        0
    )
}

/**
 * Colors text with a color int, such as a resolved ARGB value.
 */
fun SpannableString.applyForegroundColor(color: Int, start: Int, length: Int) {
    if (start == -1) return

    setSpan(ForegroundColorSpan(color), start, start + length, 0)
}
