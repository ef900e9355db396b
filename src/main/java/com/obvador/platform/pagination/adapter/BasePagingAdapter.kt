package com.obvador.platform.pagination.adapter

import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A base adapter that renders the load state of a paginated list.
 * @see DiffPagingAdapter
 * @see PaginationAdapter
 */
abstract class BasePagingAdapter<T : RecyclerView.ViewHolder> : LoadStateAdapter<T>()
