@file:JvmName("ActivityExtensions")

package com.obvador.platform.core.ui

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity

/**
 * The screen slides in over the one before it.
 */
fun Activity.applyEnterTransition() =
    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out)

/**
 * The screen slides out, uncovering the one before it.
 */
fun Activity.applyExitTransition() =
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right)

/**
 * Screens with the alternate layout fade in and out instead of sliding.
 */
fun Activity.applyAlternateEnterTransition() =
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

fun Activity.applyAlternateExitTransition() =
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

/**
 * Screens apply the backward transition as they open and the forward one as they close.
 */
fun Activity.applyBackwardTransition() = applyEnterTransition()

fun Activity.applyForwardTransition() = applyExitTransition()

/**
 * The reverse pair, for screens opened from the bottom navigation: they fade in and out.
 */
fun Activity.applyReverseBackwardTransition() = applyAlternateEnterTransition()

fun Activity.applyReverseForwardTransition() = applyAlternateExitTransition()

/**
 * The support action bar shows the screen title, without the up arrow.
 */
fun AppCompatActivity.setupToolbar() {
    supportActionBar?.setDisplayHomeAsUpEnabled(false)
}

/**
 * The support action bar shows the up arrow, for screens the user goes back from.
 */
fun AppCompatActivity.setupBackToolbar() {
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
}

/**
 * The label the manifest gives this activity (the application label when it has none).
 */
fun Activity.getActivityLabel(): String =
    packageManager.getActivityInfo(componentName, 0).loadLabel(packageManager).toString()

/**
 * Clears the screen's title, so the closing screen is no longer announced by its label.
 */
fun Activity.removeActivityLabel() {
    title = ""
}
