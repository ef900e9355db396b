@file:JvmName("ActivityTransitions")

package com.obvador.platform.core.ui

import android.app.Activity

/**
 * Transitions of modal screens as they open and close.
 */
fun Activity.applyOpenTransition() =
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

fun Activity.applyCloseTransition() =
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
