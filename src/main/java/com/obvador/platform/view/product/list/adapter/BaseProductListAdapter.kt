package com.obvador.platform.view.product.list.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.pagination.adapter.DiffPagingAdapter

/**
 *  Override of [DiffPagingAdapter].
 */
abstract class BaseProductListAdapter<T : Any>(diffUtil: DiffUtil.ItemCallback<T>) :
    DiffPagingAdapter<T, RecyclerView.ViewHolder>(diffUtil) {

    /**
     * Provide span count for different items in the list.
     *
     * @param position Position of item in the list
     */
    abstract fun getSpanSize(position: Int): Int
}
