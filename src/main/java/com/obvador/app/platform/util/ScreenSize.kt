package com.obvador.app.platform.util

import android.content.Context

/**
 * Width of the screen in pixels.
 */
fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
