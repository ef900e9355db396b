/*
 * Contract for publishing product cards one at a time through LiveData, so observers see the most
 * recent card.
 */
package com.obvador.platform.uicomponents.productcarousel.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.uicomponents.productcard.model.ProductCard

/**
 * A Store that publishes [ProductCard] items
 */
interface ProductCarouselStore {
    val productCards: LiveData<ProductCard>

    fun publishProductCard(productCard: ProductCard)
}
