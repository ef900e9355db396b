@file:JvmName("ActivityTransitions")

package com.obvador.platform.core.ui

import android.app.Activity

/**
 * Screen transitions: forward when a screen opens over another, backward when it closes, the
 * reverse pair for screens that leave the other way, open and close for modal screens.
 */
fun Activity.applyForwardTransition() =
    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out)

fun Activity.applyBackwardTransition() =
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right)

fun Activity.applyOpenTransition() =
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

fun Activity.applyCloseTransition() =
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
