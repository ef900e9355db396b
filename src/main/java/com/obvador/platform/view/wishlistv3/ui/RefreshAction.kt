/*
 * Refreshes the wishlist view's adapter when invoked; passed to the pagination adapter factory.
 */
package com.obvador.platform.view.wishlistv3.ui

internal class RefreshAction(private val poqWishlistView: PoqWishlistView) : () -> Unit {

    override fun invoke() {
        refresh()
    }

    private fun refresh() {
        poqWishlistView.adapter.refresh()
    }
}
