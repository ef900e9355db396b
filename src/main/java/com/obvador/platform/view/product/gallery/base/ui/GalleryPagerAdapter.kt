package com.obvador.platform.view.product.gallery.base.ui

import androidx.viewpager.widget.PagerAdapter

/**
 * The [GalleryPagerAdapter] is in charge of availing the images to the pager.
 */
abstract class GalleryPagerAdapter : PagerAdapter() {

    /**
     * Updates the images to be shown by the adapter.
     *
     * @param images [List] of representing the images [String] urls to set.
     */
    abstract fun setImages(images: List<String>)
}
