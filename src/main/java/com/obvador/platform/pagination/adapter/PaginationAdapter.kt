/*
 * Supplies the load-state rows of a paged list: a loading row while a page loads and an error row
 * with a retry button when loading fails. getStateViewType, onCreateViewHolder and
 * onBindViewHolder split on the same LoadState cases, so each holder is built for, and later cast
 * by, the state it belongs to. Layouts come from PaginationLayoutRes through getResourceId, and
 * holders come from the injected factories, so callers change these rows by supplying other
 * factories.
 */
package com.obvador.platform.pagination.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.pagination.PaginationLayoutRes
import com.obvador.platform.pagination.adapter.factory.ErrorViewHolderFactory
import com.obvador.platform.pagination.adapter.factory.LoadingViewHolderFactory
import com.obvador.platform.pagination.adapter.viewholder.BaseErrorViewHolder
import com.obvador.platform.pagination.adapter.viewholder.BaseLoadingViewHolder

internal class PaginationAdapter(
    private val retryAction: () -> Unit,
    private val loadingViewHolderFactory: LoadingViewHolderFactory,
    private val errorViewHolderFactory: ErrorViewHolderFactory
) : BasePagingAdapter<RecyclerView.ViewHolder>() {

    /**
     * NotLoading maps to 2, but under LoadStateAdapter's default display rule no item is shown for
     * NotLoading, so no holder of that type is asked for.
     */
    override fun getStateViewType(loadState: LoadState): Int {
        return when (loadState) {
            LoadState.Loading -> 0
            is LoadState.Error -> 1
            else -> 2
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        loadState: LoadState
    ) {
        // The casts hold because the view type fixes which factory built the holder: for example,
        // Error gives type 1, which createErrorViewHolder built as a BaseErrorViewHolder.
        when (loadState) {
            LoadState.Loading -> (holder as BaseLoadingViewHolder).bind()
            is LoadState.Error -> (holder as BaseErrorViewHolder).bind()
            is LoadState.NotLoading -> Unit
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): RecyclerView.ViewHolder {
        return if (loadState == LoadState.Loading) {
            createLoadingViewHolder(parent)
        } else if (loadState is LoadState.Error) {
            createErrorViewHolder(parent)
        } else {
            throw UnsupportedOperationException("Unknown view")
        }
    }

    private fun createLoadingViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutId = parent.context.resources.getResourceId(PaginationLayoutRes.secondLayoutId)
        // attachToRoot is false because RecyclerView attaches the view itself, while passing
        // parent still applies the root's layout params.
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return loadingViewHolderFactory.createViewHolder(view)
    }

    private fun createErrorViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutId = parent.context.resources.getResourceId(PaginationLayoutRes.firstLayoutId)
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        // The retry callback goes to the error holder, so a click there reaches whoever built this
        // adapter.
        return errorViewHolderFactory.createViewHolder(view, retryAction)
    }
}
