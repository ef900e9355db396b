@file:JvmName("ActivityExtensions")

package com.obvador.platform.core.ui

import android.app.Activity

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
 * The label the manifest gives this activity (the application label when it has none).
 */
fun Activity.getActivityLabel(): String =
    packageManager.getActivityInfo(componentName, 0).loadLabel(packageManager).toString()
