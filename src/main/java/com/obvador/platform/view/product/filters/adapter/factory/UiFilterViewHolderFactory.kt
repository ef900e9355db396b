package com.obvador.platform.view.product.filters.adapter.factory

import android.view.ViewGroup
import com.obvador.platform.view.product.filters.adapter.viewholder.UiFilterViewHolder

/**
 * View factory for [UiFilterViewHolder]s.
 */
interface UiFilterViewHolderFactory {
    /**
     * Creates a [UiFilterViewHolder] for the given view type
     */
    fun createViewHolder(parent: ViewGroup, viewType: Int): UiFilterViewHolder
}
