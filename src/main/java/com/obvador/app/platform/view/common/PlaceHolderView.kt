/*
 * Empty view that draws a placeholder background drawable and clips to its outline, which by
 * default follows the background's shape.
 */
package com.obvador.app.platform.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.obvador.core.presentation.DrawableResources

class PlaceHolderView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    init {
        clipToOutline = true
        background = ContextCompat.getDrawable(context, DrawableResources.placeholderBackground)
    }
}
