/*
 * Builds the paging adapter from a PaginationAdapterFactory that Koin resolves through the view on
 * each invoke, so Koin must hold that factory, and wires the adapter's retry callback to the
 * view's review detail adapter.
 */
package com.obvador.app.client.view.product.reviewdetail.ui

import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.pagination.adapter.BasePagingAdapter
import com.obvador.platform.pagination.adapter.factory.PaginationAdapterFactory
import org.koin.core.component.get

class PaginationAdapterInitializer(
    private val view: HotTopicReviewDetailView
) : () -> BasePagingAdapter<RecyclerView.ViewHolder> {

    override fun invoke(): BasePagingAdapter<RecyclerView.ViewHolder> {
        return view.get<PaginationAdapterFactory>().createAdapter {
            view.reviewDetailAdapter.retry()
        }
    }
}
