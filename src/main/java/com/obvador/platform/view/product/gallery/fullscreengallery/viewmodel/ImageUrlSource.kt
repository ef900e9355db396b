/*
 * Contract for exposing a single image URL as observable LiveData.
 */
package com.obvador.platform.view.product.gallery.fullscreengallery.viewmodel

import androidx.lifecycle.LiveData

interface ImageUrlSource {

    fun observeImageUrl(): LiveData<String>

}
