/*
 * Inflates the shimmer wishlist layout into this FrameLayout on construction, giving a static view
 * with no logic of its own.
 */
package com.obvador.platform.view.wishlist.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.obvador.platform.core.ui.getResourceId
import com.obvador.wishlist.WishlistLayouts

internal open class ShimmerWishlistView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet
) : FrameLayout(context, attr) {

    init {
        // Passing this as root attaches the inflated views as children.
        View.inflate(context, resources.getResourceId(WishlistLayouts.shimmerWishlist), this)
    }
}
