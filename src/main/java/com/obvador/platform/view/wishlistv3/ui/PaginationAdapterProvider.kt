/*
 * Builds the pagination adapter for the wishlist from a Koin-resolved PaginationAdapterFactory. It
 * hands the factory a RefreshAction, which refreshes the view's wishlist adapter.
 */
package com.obvador.platform.view.wishlistv3.ui

import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.pagination.adapter.BasePagingAdapter
import com.obvador.platform.pagination.adapter.factory.PaginationAdapterFactory
import org.koin.core.component.KoinScopeComponent

internal class PaginationAdapterProvider(private val poqWishlistView: PoqWishlistView) :
    () -> BasePagingAdapter<RecyclerView.ViewHolder> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): BasePagingAdapter<RecyclerView.ViewHolder> {
        // Uses the view's own Koin scope when it has one, otherwise the root scope.
        val scope = if (poqWishlistView is KoinScopeComponent) {
            poqWishlistView.scope
        } else {
            poqWishlistView.getKoin().scopeRegistry.rootScope
        }

        val factory: PaginationAdapterFactory = scope.get()
        // Generics are erased, so this cast is not checked at runtime; a factory returning another
        // holder type would fail only when the adapter is used.
        return factory.createAdapter(RefreshAction(poqWishlistView)) as BasePagingAdapter<RecyclerView.ViewHolder>
    }
}
