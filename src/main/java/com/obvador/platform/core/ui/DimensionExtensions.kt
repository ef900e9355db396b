package com.obvador.platform.core.ui

import android.content.Context
import android.util.TypedValue

/**
 * Converts [dp] to pixels with the display density of this context.
 */
fun Context.dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
