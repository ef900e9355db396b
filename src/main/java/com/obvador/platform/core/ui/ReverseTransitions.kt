package com.obvador.platform.core.ui

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity

/**
 * Screens opened from a flow that runs back to front slide in from the left.
 */
fun Activity.applyReverseBackwardTransition() =
    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out)

/**
 * The matching close: the screen slides out to the right.
 */
fun Activity.applyReverseForwardTransition() =
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right)

/**
 * The action bar shows the up arrow, which takes the user back.
 */
fun AppCompatActivity.setupBackToolbar() {
    supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        setDisplayShowHomeEnabled(true)
    }
}

/**
 * Sets up the action bar of the screen (once the toolbar is the support action bar): the up arrow
 * goes back.
 */
fun AppCompatActivity.setupToolbar() = setupBackToolbar()
