/*
 * Builds a new PaginationAdapter on each call. The two holder factories are shared across all
 * adapters it creates, while each adapter gets its own retry callback and is returned typed as
 * BasePagingAdapter.
 */
package com.obvador.platform.pagination.adapter.factory

import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.pagination.adapter.BasePagingAdapter
import com.obvador.platform.pagination.adapter.PaginationAdapter

internal class DefaultPaginationAdapterFactory(
    private val loadingViewHolderFactory: LoadingViewHolderFactory,
    private val errorViewHolderFactory: ErrorViewHolderFactory
) : PaginationAdapterFactory {

    override fun createAdapter(retryAction: () -> Unit): BasePagingAdapter<RecyclerView.ViewHolder> {
        return PaginationAdapter(retryAction, loadingViewHolderFactory, errorViewHolderFactory)
    }
}
