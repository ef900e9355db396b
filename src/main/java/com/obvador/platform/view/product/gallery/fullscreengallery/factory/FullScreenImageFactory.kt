package com.obvador.platform.view.product.gallery.fullscreengallery.factory

import android.view.ViewGroup
import com.obvador.platform.view.product.gallery.base.factory.ImageGalleryFactory
import com.obvador.platform.view.product.gallery.base.ui.GalleryItemView
import com.obvador.platform.view.product.gallery.fullscreengallery.ui.FullScreenGalleryItem
import com.obvador.platform.view.product.gallery.fullscreengallery.viewmodel.ImageUrlSource
import com.obvador.platform.view.product.gallery.fullscreengallery.viewmodel.ImageUrlViewModel

/**
 * Factory to create full screen gallery item views.
 */
open class FullScreenImageFactory(
    private val imageReadyAction: (() -> Unit)?
) : ImageGalleryFactory {

    /**
     * Creates an image item view to display in the product gallery.
     *
     * @param parent [ViewGroup] as the parent of the inflated [View].
     * @param imageUrl an image url [String] to be displayed in the view.
     *
     * @return [GalleryItemView] that will be displayed in the gallery.
     */
    override fun create(parent: ViewGroup, imageUrl: String): GalleryItemView {
        // Each page gets its own view model wrapping a single url. The optional ready callback is
        // passed through unchanged.
        return FullScreenGalleryItem(parent, createViewModel(imageUrl), imageReadyAction)
    }

    /**
     * Instantiates a new [ImageUrlSource] based on the given [imageUrl].
     *
     * @param imageUrl a image resource url.
     *
     * @return a [ImageUrlSource] based on the given [imageUrl].
     */
    protected open fun createViewModel(imageUrl: String): ImageUrlSource {
        return ImageUrlViewModel(imageUrl)
    }
}
