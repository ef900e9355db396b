/*
 * Keeps one MutableLiveData; each publish sets its value directly, which LiveData allows only on
 * the main thread, and replaces the previous card.
 */
package com.obvador.platform.uicomponents.productcarousel.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.platform.uicomponents.productcard.model.ProductCard

/**
 * Implementation of [ProductCarouselStore]
 */
internal class ProductCarouselStoreImpl : ProductCarouselStore {

    override val productCards = MutableLiveData<ProductCard>()

    override fun publishProductCard(productCard: ProductCard) {
        productCards.value = productCard
    }
}
