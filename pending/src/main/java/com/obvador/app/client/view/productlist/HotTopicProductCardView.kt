/*
 * Extends the standard product card with a rating: set rating before setUp, which runs the base
 * setup and then passes the current rating to the card's view model.
 */
package com.obvador.app.client.view.productlist

import android.content.Context
import android.util.AttributeSet
import com.boxlunch.android.R
import com.obvador.platform.uicomponents.productcard.ui.PoqProductCardView
import poq.platform.shared.productcard.presentation.model.ProductCard

class HotTopicProductCardView : PoqProductCardView {

    var rating: Float = 0f
    
    /**
     * Falls back to the custom card style attribute as the default style.
     */
    constructor(context: Context, set: AttributeSet?) : this(context, set, R.attr.CustomProductCardStyleStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setUp(productCard: ProductCard) {
        super.setUp(productCard)
        (productCardViewModel as CustomProductCardViewModel).setRating(rating = rating)
    }
}
