package com.obvador.platform.view.product.gallery.base.factory

import android.view.ViewGroup
import com.obvador.platform.view.product.gallery.base.ui.GalleryItemView

/**
 * Factory class to creates a view to display images in gallery.
 */
interface ImageGalleryFactory {

    /**
     * Creates an image item [view] to display in the gallery.
     *
     * @param parent [ViewGroup] as the parent of the inflated [View].
     * @param imageUrl an image url [String] to be displayed in the view.
     *
     * @return [GalleryItemView] that will be displayed in the gallery.
     */
    fun create(parent: ViewGroup, imageUrl: String): GalleryItemView
}
