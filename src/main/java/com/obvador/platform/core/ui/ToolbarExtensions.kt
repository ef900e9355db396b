@file:JvmName("ToolbarExtensions")

package com.obvador.platform.core.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the title on the action bar of the screen.
 */
fun AppCompatActivity.setupToolbar() {
    supportActionBar?.setDisplayShowTitleEnabled(true)
}

/**
 * Shows the up arrow on the action bar, so the screen can be left from the toolbar.
 */
fun AppCompatActivity.setupBackToolbar() {
    supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        setDisplayShowHomeEnabled(true)
    }
}
