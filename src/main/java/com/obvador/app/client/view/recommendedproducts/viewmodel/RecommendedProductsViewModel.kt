package com.obvador.app.client.view.recommendedproducts.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.view.productdetailcarousel.viewmodel.ProductDetailCarouselContract

/**
 * View model for the recommended products carousel.
 */
interface RecommendedProductsViewModel : ProductDetailCarouselContract {
    /**
     * [LiveData] to inform [RecommendedProductsViewModel] doesn't have Products.
     *
     * @return [LiveData] of [Unit]
     */
    fun getNoProductsEvent(): LiveData<Unit>
}
