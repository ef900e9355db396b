/*
 * Data-binding adapters that move the full-screen pager and the product gallery pager to the bound
 * selected index. Both attributes are required, and the image list is only checked for null, never
 * read.
 */
@file:JvmName("GalleryBindingsKt")

package com.obvador.platform.view.product.gallery.base.ui

import androidx.databinding.BindingAdapter
import com.obvador.platform.view.product.gallery.fullscreengallery.ui.GalleryViewPager
import com.obvador.platform.view.product.gallery.productgallery.ui.BaseGalleryViewPager

@BindingAdapter(value = ["images", "selectedIndex"], requireAll = true)
internal fun GalleryViewPager.bindSelectedIndexFullScreen(
    source: List<String>?,
    selectedIndex: Int?
) {
    // Either bound value may still be null before the view model posts it, and a null skips the
    // move entirely.
    if (source != null && selectedIndex != null) {
        setCurrentItem(selectedIndex)
    }
}

@BindingAdapter(value = ["images", "selectedIndex"], requireAll = true)
internal fun BaseGalleryViewPager.bindSelectedIndexProductGallery(
    source: List<String>?,
    selectedIndex: Int?
) {
    if (source != null && selectedIndex != null) {
        setCurrentItem(selectedIndex)
    }
}
