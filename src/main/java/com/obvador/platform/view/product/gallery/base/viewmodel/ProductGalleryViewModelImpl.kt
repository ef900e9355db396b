/*
 * Gallery view model holding the images, the selected index and the gallery data as LiveData. Each
 * update posts new values and moves the selection back to the first image when the image list
 * changes.
 */
package com.obvador.platform.view.product.gallery.base.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.view.product.gallery.base.model.ProductGallery

/**
 * The implementation of the [ProductGalleryViewModel].
 */
class ProductGalleryViewModelImpl : GalleryViewModel() {

    override val images = MutableLiveData<List<String>>()

    override val selectedIndex = MutableLiveData<Int>()

    override val productGallery = MutableLiveData<ProductGallery>()

    /**
     * Sets the selected gallery index to the first element on initialization.
     */
    init {
        selectedIndex.postValue(0)
    }

    override fun updateProductGallery(productGallery: ProductGallery) {
        // Equal lists keep the current index, so reloading the same gallery leaves the shown page
        // unchanged.
        if (images.value != productGallery.images) selectedIndex.postValue(0)

        images.postValue(productGallery.images)

        this.productGallery.postValue(productGallery)
    }
}
