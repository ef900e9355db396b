/*
 * Extension that calls setUp only when the gallery is non-null, so callers can pass a nullable
 * value.
 */
package com.obvador.platform.view.product.gallery.productgallery.ui

import com.obvador.platform.view.product.gallery.base.model.ProductGallery

fun BaseProductGalleryView.setUpGallery(productGallery: ProductGallery?) {
    productGallery?.let {
        setUp(it)
    }
}
