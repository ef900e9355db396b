package com.obvador.platform.view.urlproductcarousel.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.view.urlproductcarousel.model.UrlProductCarousel

/**
 * Narrows the shared per-banner state to the one banner this carousel has selected.
 */
internal interface UrlProductCarouselState {

    /**
     * Only selects the banner; data may come from state already held rather than from a new fetch.
     */
    fun loadCarousel(urlProductCarousel: UrlProductCarousel)

    /**
     * Live data holding the list of product cards of the selected carousel.
     */
    val productCards: LiveData<List<ProductCard>>

    /**
     * Live data notifying whether the selected carousel is in error state.
     */
    val hasError: LiveData<Boolean>

    /**
     * Live data notifying whether the selected carousel is loading.
     */
    val isLoading: LiveData<Boolean>
}
