package com.obvador.app.platform.util

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * Conversions between density-independent pixels and screen pixels, and the screen width.
 * Written from its callers (banner views, content blocks).
 */
object DimensionUtils {

    /**
     * Converts [dp] to pixels with the display density of [context], rounded to the nearest pixel.
     */
    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        ).roundToInt()

    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int = dpToPx(dp.toFloat(), context)

    /**
     * Same as [dpToPx], for callers that speak of pixels.
     */
    @JvmStatic
    fun toPixels(dp: Int, context: Context): Int = dpToPx(dp, context)

    /**
     * Width of the screen in pixels.
     */
    @JvmStatic
    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
