/*
 * Builds the wishlist adapter on demand. It resolves a WishlistAdapterFactory from Koin and
 * creates the adapter with a callback that sends product-detail requests to the view's navigator.
 */
package com.obvador.platform.view.wishlistv3.ui

import com.obvador.platform.view.wishlistv3.adapter.BaseWishlistAdapter
import com.obvador.platform.view.wishlistv3.adapter.factory.WishlistAdapterFactory
import com.obvador.platform.view.wishlistv3.model.WishlistEntry
import org.koin.core.component.KoinScopeComponent

internal class AdapterProvider(
    private val poqWishlistView: PoqWishlistView
) : () -> BaseWishlistAdapter<WishlistEntry> {

    override fun invoke(): BaseWishlistAdapter<WishlistEntry> {
        // A view that owns a Koin scope resolves the factory there, so its scoped definitions win;
        // any other view falls back to the root scope.
        val scope = if (poqWishlistView is KoinScopeComponent) {
            poqWishlistView.scope
        } else {
            poqWishlistView.getKoin().scopeRegistry.rootScope
        }

        // Koin's get() throws if no WishlistAdapterFactory definition is reachable from the chosen
        // scope.
        val factory: WishlistAdapterFactory = scope.get()
        return factory.create(ProductDetailNavigationRef(poqWishlistView.navigator))
    }
}
