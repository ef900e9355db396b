/*
 * Base for clickable text spans that keep ClickableSpan's click handling but draw no underline.
 */
package com.obvador.app.client.extension

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class NoUnderlineClickableSpan : ClickableSpan() {
    /**
     * Because super is not called, the default link color is not applied either.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
