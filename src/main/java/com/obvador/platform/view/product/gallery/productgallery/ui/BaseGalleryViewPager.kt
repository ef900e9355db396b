/*
 * Contract for a gallery pager: a height cap, attaching a GalleryPagerAdapter through setUp, and
 * feeding it a list of image URLs.
 */
package com.obvador.platform.view.product.gallery.productgallery.ui

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.obvador.platform.view.product.gallery.base.ui.GalleryPagerAdapter

abstract class BaseGalleryViewPager(
    context: Context,
    attrs: AttributeSet?
) : ViewPager(context, attrs) {
    abstract var maxHeight: Int

    abstract fun setUp(galleryPageAdapter: GalleryPagerAdapter)

    abstract fun setSource(list: List<String>?)
}
