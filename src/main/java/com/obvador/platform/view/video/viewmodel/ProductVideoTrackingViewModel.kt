/*
 * Forwards each product video reported through ProductVideoListener to the injected
 * ProductAnalytics as a video play event.
 */
package com.obvador.platform.view.video.viewmodel

import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.product.detail.domain.analytics.ProductAnalytics
import com.obvador.platform.view.video.model.ProductVideo

/**
 * A view model that implements [ProductVideoListener] to track product videos.
 */
class ProductVideoTrackingViewModel(
    private val pdpCatalogueTracker: ProductAnalytics
) : BaseViewModel(), ProductVideoListener {

    override fun trackProductVideo(productVideo: ProductVideo) {
        // The product id, client id and title are passed in that order.
        pdpCatalogueTracker.trackVideoPlay(
            productVideo.productId,
            productVideo.clientId,
            productVideo.productTitle
        )
    }
}
