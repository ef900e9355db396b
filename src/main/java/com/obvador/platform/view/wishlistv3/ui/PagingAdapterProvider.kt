/*
 * Supplies the wishlist view's paging adapter. Each invoke looks up a PaginationAdapterFactory
 * through Koin from the view and builds an adapter whose refresh action calls back into the view.
 */
package com.obvador.platform.view.wishlistv3.ui

import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.pagination.adapter.BasePagingAdapter
import com.obvador.platform.pagination.adapter.factory.PaginationAdapterFactory
import org.koin.core.component.get

internal class PagingAdapterProvider(val view: PoqWishlistView) : () -> BasePagingAdapter<RecyclerView.ViewHolder> {

    override fun invoke(): BasePagingAdapter<RecyclerView.ViewHolder> {
        val factory: PaginationAdapterFactory = view.get<PaginationAdapterFactory>()
        return factory.createAdapter(AdapterRefreshAction(view))
    }

    private class AdapterRefreshAction(private val view: PoqWishlistView) : () -> Unit {

        override fun invoke() {
            refresh()
        }

        fun refresh() {
            // Reads view.adapter only when the action runs, so it refreshes whichever adapter the
            // view holds at that moment.
            view.adapter.refresh()
        }
    }
}
