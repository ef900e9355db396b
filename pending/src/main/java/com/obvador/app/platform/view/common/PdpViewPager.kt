/*
 * A ViewPager that shows product pictures through a PictureAdapter and can derive its height from
 * its width. Assigning productPictures forwards the list to the adapter, which also receives the
 * subject behind the read-only pictureObservable. When useAspectRatio holds, onMeasure swaps the
 * given height spec for an exact one.
 */
package com.obvador.app.platform.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.obvador.app.platform.domain.product.model.ProductImage
import com.obvador.app.platform.view.contentBlocks.component.PictureAdapter
import com.obvador.pdp.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

open class PdpViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private val picturePS: PublishSubject<Int> = PublishSubject.create()

    val pictureObservable: Observable<Int> = picturePS.hide()

    /**
     * Starts from a boolean resource; the setter ANDs the new value with the current one, so the
     * flag can only be switched off, never back on.
     */
    var useAspectRatio: Boolean = resources.getBoolean(R.bool.pdp_use_aspect_ratio)
        set(value) {
            field = field && value
        }

    private val adapter = PictureAdapter(picturePS)

    var productPictures: List<ProductImage> = emptyList()
        set(value) {
            field = value
            adapter.updatePictures(value)
        }

    init {
        setAdapter(adapter)
    }

    /**
     * Width times the ratio parsed from a string resource, truncated to an int: a 1080 px width
     * with a ratio of 1.25 gives 1350.
     */
    private fun computeAspectHeight(widthMeasureSpec: Int): Int = View.MeasureSpec
        .getSize(widthMeasureSpec)
        .toFloat()
        .times(resources.getString(R.string.aspect_ratio_image_view)
                .toFloat())
        .toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (useAspectRatio) {
            val aspectHeight = computeAspectHeight(widthMeasureSpec)
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(aspectHeight, View.MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
