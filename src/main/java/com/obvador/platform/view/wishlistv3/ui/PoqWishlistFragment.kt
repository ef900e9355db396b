/*
 * Hosts the wishlist inside a fragment. It inflates fragment_wishlist, finds the WishlistView,
 * ties it to the view lifecycle and renders it, then releases it when the fragment's view is
 * destroyed.
 */
package com.obvador.platform.view.wishlistv3.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvador.platform.view.wishlistv3.WishlistIds
import com.obvador.platform.view.wishlistv3.WishlistLayouts

open class PoqWishlistFragment : WishlistBaseFragment() {

    /**
     * Stays null when the layout has no wishlist_view, making release a no-op.
     */
    private var wishlistView: WishlistView? = null

    /**
     * The wishlist view keeps no scroll position of its own to reset, so reselecting the tab
     * changes nothing.
     */
    override fun onTabReselected() = Unit

    override fun onDestroyView() {
        // Released before the superclass tears down the view.
        wishlistView?.release()
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(WishlistLayouts.fragment_wishlist, container, false).apply {
            // A missing view skips both the observer registration and the render.
            wishlistView = findViewById<WishlistView>(WishlistIds.wishlist_view)?.also {
                // Observing the view lifecycle rather than the fragment's means callbacks stop
                // with each destroyed view.
                viewLifecycleOwner.lifecycle.addObserver(it)
                it.render()
            }
        }
    }
}
