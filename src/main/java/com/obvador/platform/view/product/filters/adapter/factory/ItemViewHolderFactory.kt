package com.obvador.platform.view.product.filters.adapter.factory

import android.view.View
import com.obvador.platform.view.product.filters.adapter.viewholder.ItemViewHolder

/**
 * View factory for [ItemViewHolder]s.
 */
interface ItemViewHolderFactory {
    /**
     * Creates the ViewHolder
     */
    fun createViewHolder(view: View): ItemViewHolder
}
