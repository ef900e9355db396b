/*
 * Declares the one callback used to report a product video for tracking.
 */
package com.obvador.platform.view.video.viewmodel

import com.obvador.platform.view.video.model.ProductVideo

internal interface ProductVideoListener {
    fun trackProductVideo(productVideo: ProductVideo)
}
