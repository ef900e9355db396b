package com.obvador.platform.view.product.gallery.base.ui

import android.view.View

/**
 * A base interface that defines a gallery item view to be used to display an image in a [GalleryPagerAdapter].
 */
interface GalleryItemView {

    /**
     * The view to be displayed in the gallery.
     */
    val view: View
}
