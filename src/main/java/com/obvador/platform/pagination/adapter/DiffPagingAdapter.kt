package com.obvador.platform.pagination.adapter

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A [PagingDataAdapter] that diffs the presented items with the given [DiffUtil.ItemCallback].
 */
abstract class DiffPagingAdapter<T : Any, M : RecyclerView.ViewHolder> internal constructor(
    diffUtil: DiffUtil.ItemCallback<T>
) : PagingDataAdapter<T, M>(diffUtil)
