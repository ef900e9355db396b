/*
 * ViewPager whose height comes from its width times an aspect ratio read from a string resource,
 * optionally capped by maxHeight. Image URL lists are forwarded to the adapter given in setUp.
 */
package com.obvador.platform.view.product.gallery.productgallery.ui

import android.content.Context
import android.util.AttributeSet
import com.obvador.platform.view.product.detail.ProductDetailStrings
import com.obvador.platform.view.product.gallery.base.ui.GalleryPagerAdapter

open class PoqGalleryViewPager(
    context: Context,
    attrs: AttributeSet?
) : BaseGalleryViewPager(context, attrs) {
    /**
     * -1 means no cap; only positive values below the computed height take effect.
     */
    override var maxHeight = -1
    private var galleryPageAdapter: GalleryPagerAdapter? = null

    // Height follows the aspect ratio of the width, capped by maxHeight when one is set.
    private fun computeAspectHeight(widthMeasureSpec: Int): Int {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val aspectRatioValue = resources.getString(ProductDetailStrings.aspectRatioImageView).toFloat()
        val height = (width * aspectRatioValue).toInt()
        // Example: width 1000 and ratio 1.5 give 1500; maxHeight 800 yields 800, while maxHeight 0
        // or 2000 leaves 1500.
        return if (maxHeight in 1 until height) maxHeight else height
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is forced to EXACTLY, so the parent's height spec is not used.
        val newMeasureSpec = MeasureSpec.makeMeasureSpec(computeAspectHeight(widthMeasureSpec), MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, newMeasureSpec)
    }

    override fun setUp(galleryPageAdapter: GalleryPagerAdapter) {
        this.galleryPageAdapter = galleryPageAdapter
        adapter = galleryPageAdapter
    }

    override fun setSource(list: List<String>?) {
        list?.also {
            // A null list is ignored, and before setUp there is no adapter, so the list goes
            // nowhere.
            galleryPageAdapter?.setImages(it)
        }
    }
}
