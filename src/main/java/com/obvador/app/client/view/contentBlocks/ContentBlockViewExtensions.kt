package com.obvador.app.client.view.contentBlocks

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.progressindicator.LinearProgressIndicator

/**
 * Sets background color for the view based on a color resource; it does nothing if the resource is
 * configured to have no color.
 */
fun ViewGroup.setBackgroundColorRes(colorRes: Int) {
    // skip if the color resource is not considered valid
    if ((colorRes == View.NO_ID) || (colorRes == Color.TRANSPARENT)) {
        // Both View.NO_ID and Color.TRANSPARENT are treated as "no color"; Color.TRANSPARENT
        // equals 0, so a zero resource id is skipped too.
        return
    }

    // assign the background color based on the parameter
    background = ContextCompat.getDrawable(context, colorRes)
}

/**
 * Sets the indicator color for the LinearProgressIndicator, based on color resources.
 */
fun LinearProgressIndicator.setIndicatorColorRes(colorRes: Int) {
    // skip if the color resource is not considered valid
    if ((colorRes == 0)) {
        // Zero is never a valid resource id, so it stands for an unset color and leaves the
        // current indicator color unchanged.
        return
    }

    // set the indicator color of the progress indicator
    setIndicatorColor(ContextCompat.getColor(context, colorRes))
}

/**
 * Sets the track color for the LinearProgressIndicator, based on color resources.
 */
fun LinearProgressIndicator.setTrackColorRes(colorRes: Int) {
    // skip if the color resource is not considered valid
    if ((colorRes == 0)) {
        // Same rule as the indicator color: a zero resource keeps the existing track color.
        return
    }

    // set the track color of the progress indicator
    setTrackColor(ContextCompat.getColor(context, colorRes))
}
