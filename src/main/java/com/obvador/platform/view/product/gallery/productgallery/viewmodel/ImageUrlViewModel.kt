package com.obvador.platform.view.product.gallery.productgallery.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * Holds the image url as live data.
 */
class ImageUrlViewModel(imageUrl: String) : ImageUrlSource {

    /**
     * The value is set at construction, so observers get the URL at once without waiting for a
     * post.
     */
    private val imageUrlData = MutableLiveData<String>().apply { value = imageUrl }

    /**
     * @return the image url data
     */
    override val imageData: MutableLiveData<String> get() = imageUrlData
}
