package com.obvador.platform.core.ui

import android.app.Activity
import android.view.WindowManager

/**
 * Keeps the screen on while this activity's window is shown.
 */
fun Activity.keepScreenOn() = window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
