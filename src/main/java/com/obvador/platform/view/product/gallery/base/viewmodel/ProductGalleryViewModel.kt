package com.obvador.platform.view.product.gallery.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvador.platform.view.product.gallery.base.model.ProductGallery

/**
 * A base view model for the product gallery view.
 */
interface ProductGalleryViewModel {

    /**
     * Represents a list of image urls to be displayed by the gallery adapter.
     */
    val images: LiveData<List<String>>

    /**
     * Represents the selected index to be displayed.
     */
    val selectedIndex: MutableLiveData<Int>

    /**
     * Holds the last gallery passed to updateProductGallery.
     */
    val productGallery: LiveData<ProductGallery>

    /**
     * Updates the gallery shown by the view model.
     */
    fun updateProductGallery(productGallery: ProductGallery)
}
