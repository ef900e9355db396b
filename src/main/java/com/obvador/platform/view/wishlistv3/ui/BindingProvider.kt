/*
 * Inflates a fresh data binding for the wishlist view from the poq_wishlist_view layout on each
 * invocation.
 */
package com.obvador.platform.view.wishlistv3.ui

import androidx.databinding.ViewDataBinding
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.view.wishlistv3.WishlistLayouts

internal class BindingProvider(
    private val poqWishlistView: PoqWishlistView
) : () -> ViewDataBinding {

    override fun invoke(): ViewDataBinding {
        return poqWishlistView.inflateBinding(WishlistLayouts.poq_wishlist_view)
    }
}
