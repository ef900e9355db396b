package com.obvador.platform.view.product.filters.adapter.factory

import android.view.View
import com.obvador.platform.view.product.filters.adapter.viewholder.DetailedFilterViewHolder

/**
 * View factory for [DetailedFilterViewHolder]s.
 */
interface DetailedFilterViewHolderFactory {
    /**
     * Creates the ViewHolder
     */
    fun createViewHolder(view: View): DetailedFilterViewHolder
}
