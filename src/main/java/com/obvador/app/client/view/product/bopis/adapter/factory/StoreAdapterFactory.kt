/*
 * The common base for store list adapters: a DiffPagingAdapter over generic view holders that
 * takes the caller's item diff callback.
 */
package com.obvador.app.client.view.product.bopis.adapter.factory

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.pagination.adapter.DiffPagingAdapter

abstract class StoreAdapterFactory<T : Any>(diffUtil: DiffUtil.ItemCallback<T>) :
    DiffPagingAdapter<T, RecyclerView.ViewHolder>(diffUtil)
