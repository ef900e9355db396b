/*
 * Inflates a loading placeholder into this frame during construction. The ProductCardShimmer
 * orientation attribute decides whether the vertical or the horizontal layout is used.
 */
package com.obvador.platform.uicomponents.productcard.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.obvador.core.presentation.CoreBr
import com.obvador.core.presentation.StyleableResources
import com.obvador.platform.core.ui.getResourceId

open class ProductCardShimmerView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    init {
        inflateShimmerLayout(attrs)
    }

    private fun inflateShimmerLayout(attrs: AttributeSet?) {
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            StyleableResources.ProductCardShimmer,
            0,
            0
        )
        // A missing attribute reads as 0 and gives the vertical layout; any nonzero value, not
        // only 1, gives the horizontal one.
        val orientationValue = typedArray.getInteger(StyleableResources.ProductCardShimmer_orientation, 0)

        View.inflate(
            context,
            getResourceId(
                typedArray.resources,
                // 0 selects the vertical layout
                if (orientationValue == 0) {
                    CoreBr.shimmerVerticalLayout
                } else {
                    CoreBr.shimmerHorizontalLayout
                }
            ),
            this
        )
        // Recycled only after the last use of typedArray, which includes its resources during
        // inflation.
        typedArray.recycle()
    }
}
