/*
 * Single-method contract for reporting that an image was viewed.
 */
package com.obvador.platform.view.product.gallery.fullscreengallery.viewmodel

interface ImageViewTracker {
    fun trackView()
}
