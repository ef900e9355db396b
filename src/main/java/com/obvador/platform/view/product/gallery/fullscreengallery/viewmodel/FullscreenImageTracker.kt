/*
 * Reports a full-screen image view to product analytics, using the ids and name from the gallery
 * view model's current product gallery.
 */
package com.obvador.platform.view.product.gallery.fullscreengallery.viewmodel

import com.obvador.platform.component.product.detail.domain.analytics.ProductAnalytics
import com.obvador.platform.view.product.gallery.base.viewmodel.GalleryViewModel

class FullscreenImageTracker(
    private val galleryViewModel: GalleryViewModel,
    private val pdpCatalogueTracker: ProductAnalytics,
) : ImageViewTracker {
    override fun trackView() {
        // If no product gallery is loaded yet, nothing is reported.
        galleryViewModel.productGallery.value?.let {
            // The product id comes from productId and the external id from clientProductId.
            pdpCatalogueTracker.trackFullScreenImageView(
                productId = it.productId,
                externalProductId = it.clientProductId,
                productName = it.productName,
            )
        }
    }
}
