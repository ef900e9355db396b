package com.obvador.platform.view.urlproductcarousel.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.view.urlproductcarousel.model.UrlProductCarousel

/**
 * Keyed by banner id, so one view model can hold the state of several carousels at once.
 */
internal interface UrlProductCarouselViewModel {

    /**
     * Marks the banner as loading, then records its cards on success or marks it as errored on
     * failure.
     */
    fun loadCarousel(urlProductCarousel: UrlProductCarousel)

    /**
     * Live data holding the product cards indexed by banner's id.
     */
    val productCardsByBanner: LiveData<MutableMap<String, List<ProductCard>>>

    /**
     * Live data holding the set of ids of banners that are in error state.
     */
    val errorBannerIds: LiveData<MutableSet<String>>

    /**
     * Live data holding the set of ids of banners that are loading.
     */
    val loadingBannerIds: LiveData<MutableSet<String>>
}
