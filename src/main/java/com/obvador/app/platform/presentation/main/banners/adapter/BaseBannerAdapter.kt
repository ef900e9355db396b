/*
 * Adds an abstract span width per position to ListAdapter, which BannerAdapter supplies from each
 * item's banner kind.
 */
package com.obvador.app.platform.presentation.main.banners.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBannerAdapter<T, M : RecyclerView.ViewHolder> constructor(diffUtil: DiffUtil.ItemCallback<T>) : ListAdapter<T, M>(diffUtil) {

    abstract fun getSpanSize(position: Int): Int
}
