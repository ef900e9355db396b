/*
 * Pages through full-screen images and lets swipes turn the page only while the current photo is
 * not zoomed, so a zoomed photo can be panned without switching pages. Its adapter comes from Koin
 * under a named qualifier and receives the nav host child fragment's
 * startPostponedEnterTransition, or null when no such fragment is found.
 */
package com.obvador.platform.view.product.gallery.fullscreengallery.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.github.chrisbanes.photoview.PhotoView
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.view.product.detail.ProductDetailIds
import com.obvador.platform.view.product.gallery.base.ui.GalleryPagerAdapter
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * Full screen gallery view pager
 */
open class PoqFullScreenGalleryViewPager(context: Context, attrs: AttributeSet?) :
    GalleryViewPager(
        context,
        attrs
    ) {

    //region Component
    private val galleryPageAdapter: GalleryPagerAdapter by inject(
        named("GalleryPageAdapterFullScreenName")
    ) {
        context.findNavHostChildFragment()?.let { fragment ->
            parametersOf(fragment::startPostponedEnterTransition)
        } ?: parametersOf(null)
    }
    //endregion

    private fun isAtMinScale(): Boolean {
        // Pages are tagged with their position, so currentItem locates the visible page.
        val tag = currentItem
        val fragmentView = findViewWithTag<View>(tag)
        // The photo view sits next to the view tagged with the current item
        val parentView = fragmentView?.parent
        val rootView = parentView as? ViewGroup
        val imageView = rootView?.findViewById<PhotoView>(ProductDetailIds.gallery_image)
        // With no page or no photo view, scale 1 is assumed, which counts as not zoomed.
        val mAtMinScale = if (rootView == null || imageView == null) {
            1f
        } else {
            imageView.scale
        }
        // For example, at scale 1.05 touches go to the pager and pages can turn, while at 1.5 the
        // pager leaves them to the photo.
        return mAtMinScale < 1.1f
    }

    //region ViewPager Inits

    override fun setupAdapter() {
        adapter = galleryPageAdapter
    }

    override fun setSource(images: List<String>?) {
        // A null list leaves the adapter's images as they were.
        images?.let { list -> galleryPageAdapter.setImages(list) }
    }
    //endregion

    //region Touch Events

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return try {
            // Because && short-circuits, super sees the event only at minimum scale.
            isAtMinScale() && super.onInterceptTouchEvent(event)
        } catch (ex: IllegalArgumentException) {
            // The event is not intercepted when the pager fails on it
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // While zoomed, false is returned without calling super, so the pager does not scroll.
        return isAtMinScale() && super.onTouchEvent(event)
    }

    //endregion
}
