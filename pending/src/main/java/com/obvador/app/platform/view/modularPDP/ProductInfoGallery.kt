/*
 * Wraps a pager of product pictures and its page indicator in one frame view, inflating both from
 * a layout and keeping the indicator in step when pictures are replaced. The pager's picture
 * stream is fetched once at construction and handed out unchanged, so every subscriber gets the
 * stream of the same pager.
 */
package com.obvador.app.platform.view.modularPDP

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.obvador.app.platform.model.catalog.product.ProductImage
import com.obvador.app.platform.view.common.PdpViewPager
import com.obvador.pdp.R
import com.viewpagerindicator.PageIndicator
import i.a.l_2

class ProductInfoGallery @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val viewPager: PdpViewPager
    private val pageIndicator: PageIndicator
    private val pictureObservable: l_2<Int>

    init {
        LayoutInflater
            .from(context)
            .inflate(R.layout.product_info_gallery, this, true)

        viewPager = findViewById(R.id.pdp_info_gallery_view_pager)
        pageIndicator = findViewById<View>(R.id.pdp_info_gallery_page_indicator) as PageIndicator

        pictureObservable = viewPager.getPictureObservable()

    }


    /**
     * Passed straight to the pager; ProductInfoSectionView turns it on when it subscribes to
     * pictures.
     */
    fun setUseAspectRatio(value: Boolean) {
        viewPager.setUseAspectRatio(value)
    }

    fun getPictureObservable(): l_2<Int> {
        return pictureObservable
    }

    fun setProductPictures(productPictures: List<ProductImage>?) {
        productPictures?.let {
            // The current page is read before the pictures are replaced and reapplied after the
            // indicator is rebound, so a refresh keeps the same index; a null list leaves pager
            // and indicator untouched.
            val page = viewPager.currentItem
            viewPager.setProductPictures(productPictures)
            pageIndicator.run {
                setViewPager(viewPager)
                setCurrentItem(page)
            }
        }
    }

}
