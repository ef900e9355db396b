package com.obvador.platform.pagination.adapter.factory

import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.pagination.adapter.BasePagingAdapter

/**
 * Builds the load state adapter for a list. The caller supplies the retry, so each list can retry
 * its own paging source.
 */
internal interface PaginationAdapterFactory {
    /**
     * Creates a [BasePagingAdapter] instance. This is used to display the load state
     * of the pagination in the corresponding UI list.
     * @param retryAction a function to be executed in case there is a problem loading
     * the pagination response, so that a retry is triggered.
     * @return an instance of type [BasePagingAdapter].
     */
    fun createAdapter(retryAction: () -> Unit): BasePagingAdapter<RecyclerView.ViewHolder>
}
