package com.obvador.app.platform.util

import android.content.Context
import kotlin.math.roundToInt

/**
 * Converts density-independent sizes to pixels for the current screen.
 */
object DimensionUtils {

    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Int =
        (dp * context.resources.displayMetrics.density).roundToInt()
}
