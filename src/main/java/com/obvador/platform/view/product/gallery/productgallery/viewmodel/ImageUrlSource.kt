package com.obvador.platform.view.product.gallery.productgallery.viewmodel

import androidx.lifecycle.LiveData

/**
 * ViewModel interface for the Product.
 */
interface ImageUrlSource {

    /**
     * The Image url of the product.
     *
     * @return the source data url
     */
    val imageData: LiveData<String>
}
