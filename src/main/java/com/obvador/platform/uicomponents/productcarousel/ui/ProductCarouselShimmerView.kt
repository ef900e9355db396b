package com.obvador.platform.uicomponents.productcarousel.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.obvador.core.presentation.CoreBr
import com.obvador.platform.core.ui.getResourceId

/**
 * ### ProductCarouselShimmerView
 * This is the ShimmerView.
 *
 * @param context [Context] provider.
 * @param attrs [AttributeSet] optional set of attributes.
 **/
open class ProductCarouselShimmerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Inflates the shimmer layout into this FrameLayout, resolving the resource from the CoreBr
     * name at runtime.
     */
    init {
        View.inflate(this.context, resources.getResourceId(CoreBr.productCarouselShimmerLayout), this)
    }
}
