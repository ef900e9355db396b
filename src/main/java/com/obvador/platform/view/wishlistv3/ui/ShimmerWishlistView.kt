/*
 * A frame layout that inflates the shimmer_wishlist placeholder layout into itself when it is
 * constructed.
 */
package com.obvador.platform.view.wishlistv3.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.view.wishlistv3.WishlistLayouts

/**
 * The Wishlist Shimmer View
 */
open class ShimmerWishlistView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        // Passing this as root attaches the inflated views as children of this frame.
        View.inflate(this.context, resources.getResourceId(WishlistLayouts.shimmer_wishlist), this)
    }
}
