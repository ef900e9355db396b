/*
 * Wraps an image URL in LiveData set at construction. The override returns it as MutableLiveData,
 * so callers may change it.
 */
package com.obvador.platform.view.product.gallery.fullscreengallery.viewmodel

import androidx.lifecycle.MutableLiveData

class ImageUrlViewModel(imageUrl: String) : ImageUrlSource {
    private val imageUrl = MutableLiveData<String>().apply {
        value = imageUrl
    }

    override fun observeImageUrl(): MutableLiveData<String> = imageUrl
}
