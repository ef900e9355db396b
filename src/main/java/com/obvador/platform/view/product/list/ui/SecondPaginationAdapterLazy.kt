/*
 * Creates a separate paging adapter from a Koin-resolved PaginationAdapterFactory, and its
 * callback refreshes the same view.adapter.
 */
package com.obvador.platform.view.product.list.ui

import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.pagination.adapter.BasePagingAdapter
import com.obvador.platform.pagination.adapter.factory.PaginationAdapterFactory
import org.koin.core.component.KoinScopeComponent

internal class SecondPaginationAdapterLazy(private val view: PoqProductListView) :
    (() -> BasePagingAdapter<RecyclerView.ViewHolder>) {
    override fun invoke(): BasePagingAdapter<RecyclerView.ViewHolder> {
        // The factory comes from the view's own scope when the view is a KoinScopeComponent, and
        // otherwise from the root scope. Each call builds a new adapter.
        return (if (view is KoinScopeComponent) view.scope else view.getKoin().scopeRegistry.rootScope)
            .get<PaginationAdapterFactory>(PaginationAdapterFactory::class, null, null)
            .createAdapter { view.adapter.refresh() }
    }
}
