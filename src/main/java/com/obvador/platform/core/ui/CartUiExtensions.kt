package com.obvador.platform.core.ui

import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.lifecycle.LifecycleOwner

/**
 * The lifecycle owner behind this context (its activity).
 */
val Context.lifecycleOwner: LifecycleOwner
    get() = getLifecycleOwner()

/**
 * Shows the up button as a close (cross) icon, for screens that are dismissed rather than left.
 */
fun ActionBar.setCloseIcon(context: Context) {
    setDisplayHomeAsUpEnabled(true)
    setHomeAsUpIndicator(context.getTintedDrawable(android.R.drawable.ic_menu_close_clear_cancel, android.R.color.black))
}

/**
 * Like [View.setOnClickListener], but a click within [intervalMillis] of the last handled one is
 * ignored, so a double tap acts once.
 */
fun View.setDebouncedClickListener(intervalMillis: Long, action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= intervalMillis) {
            lastClick = now
            action(view)
        }
    }
}
