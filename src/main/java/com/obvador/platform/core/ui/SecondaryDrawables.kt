package com.obvador.platform.core.ui

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * The up (back) arrow of the action bar, tinted with the colour.
 */
fun Context.getSecondaryTintedDrawable(colorId: Int): Drawable? =
    getTintedDrawable(androidx.appcompat.R.drawable.abc_ic_ab_back_material, colorId)
