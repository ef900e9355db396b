/*
 * Sizes a carousel product image once, at construction, from the screen width and two string
 * resources. The item width is the screen width divided by the number of products visible, minus
 * 4dp. The first setSize argument is that width divided by the image ratio.
 */
package com.obvador.platform.recommendations.view

import android.content.Context
import android.util.AttributeSet
import com.obvador.app.platform.util.DisplayUtils
import com.obvador.app.platform.view.common.ProgressImageView
import com.obvador.recentlyviewed.RecentStrings

internal class RecommendationImageView : ProgressImageView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyCarouselSize()
    }

    private fun calculateItemWidth(numberOfProductsPerScreen: Float): Int {
        // Example: a 1080px screen, 2.5 products and 4dp at 3x density give 432 - 12 = 420px,
        // truncated by toInt.
        return ((DisplayUtils.getScreenWidth(context) / numberOfProductsPerScreen) - DisplayUtils.dpToPx(4f, context)).toInt()
    }

    private fun applyCarouselSize() {
        val resources = context.resources
        // Both resources must parse as floats, or toFloat throws NumberFormatException.
        val productsVisible = resources.getString(RecentStrings.productsVisibleInCarousel).toFloat()
        val imageRatio = resources.getString(RecentStrings.imageRatioInCarousel).toFloat()
        val itemWidth = calculateItemWidth(productsVisible)
        setSize(
            (itemWidth / imageRatio).toInt(),
            itemWidth
        )
    }
}
