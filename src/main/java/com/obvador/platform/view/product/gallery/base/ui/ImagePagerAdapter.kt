/*
 * Pager adapter that keeps its own copy of the image URLs and builds each page through the
 * injected factory. It tags each page's gallery image view with its position. setImages replaces
 * the whole list and triggers a data-set change.
 */
package com.obvador.platform.view.product.gallery.base.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.obvador.platform.view.product.detail.ProductDetailIds
import com.obvador.platform.view.product.gallery.base.factory.ImageGalleryFactory

/**
 *  Adapter for View Pager content.
 */
open class ImagePagerAdapter(
    private val imageGalleryFactory: ImageGalleryFactory
) : GalleryPagerAdapter() {

    /**
     * A [List] of image urls to be displayed.
     */
    private val images: MutableList<String> = mutableListOf()

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) =
        container.removeView(`object` as View)

    override fun getCount(): Int {
        return images.size
    }

    /**
     * A page is kept only if it is an ImageView whose transition name is one of the current URLs.
     * Any other page is reported as gone and gets recreated after setImages.
     */
    override fun getItemPosition(`object`: Any): Int {
        return if (`object` is ImageView && `object`.transitionName in images) {
            POSITION_UNCHANGED
        } else POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return imageGalleryFactory.create(container, images[position]).view.apply {
            // A page whose layout has no view with this id is returned without a tag.
            findViewById<View>(ProductDetailIds.galleryImage)?.apply {
                tag = position
            }
        }
    }

    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    override fun setImages(images: List<String>) {
        this.images.clear()
        this.images.addAll(images)
        notifyDataSetChanged()
    }
}
