package com.obvador.platform.view.product.gallery.base.model

/**
 * Holds the images and the product data of a gallery.
 */
data class ProductGallery(
    val images: List<String>,
    val productId: String,
    val clientProductId: String,
    val productName: String
)
