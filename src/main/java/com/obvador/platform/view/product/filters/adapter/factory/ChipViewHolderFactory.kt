package com.obvador.platform.view.product.filters.adapter.factory

import android.view.View
import com.obvador.platform.view.product.filters.adapter.viewholder.ChipViewHolder

/**
 * View factory for [ChipViewHolder]s.
 */
interface ChipViewHolderFactory {
    /**
     * Creates the ViewHolder
     */
    fun createViewHolder(view: View): ChipViewHolder
}
