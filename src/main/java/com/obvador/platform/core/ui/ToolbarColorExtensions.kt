package com.obvador.platform.core.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * [setupToolbar] for a toolbar whose icons use the colour resource [colorId]; without the up
 * arrow there is no navigation icon to tint.
 */
@Suppress("UNUSED_PARAMETER")
fun AppCompatActivity.setupToolbarWithColor(colorId: Int) {
    setupToolbar()
}

/**
 * [setupBackToolbar], with the up arrow tinted with the colour resource [colorId].
 */
fun AppCompatActivity.setupBackToolbarWithColor(colorId: Int) {
    setupBackToolbar()
    supportActionBar?.setHomeAsUpIndicator(getTintedDrawable(androidx.appcompat.R.drawable.abc_ic_ab_back_material, colorId))
}
