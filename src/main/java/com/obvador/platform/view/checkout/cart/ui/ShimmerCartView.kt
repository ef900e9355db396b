/*
 * Placeholder frame layout that, on construction, inflates the shimmer cart layout from a resolved
 * resource identifier and attaches it as its own child.
 */
package com.obvador.platform.view.checkout.cart.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.obvador.cart.CartBindingIds
import com.obvador.platform.core.ui.getResourceId

open class ShimmerCartView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        View.inflate(
            context,
            resources.getResourceId(CartBindingIds.SHIMMER_CART),
            this
        )
    }
}
