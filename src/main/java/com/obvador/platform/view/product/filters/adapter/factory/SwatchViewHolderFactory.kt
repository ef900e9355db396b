package com.obvador.platform.view.product.filters.adapter.factory

import android.view.View
import com.obvador.platform.view.product.filters.adapter.viewholder.SwatchViewHolder

/**
 * View factory for [SwatchViewHolder]s.
 */
interface SwatchViewHolderFactory {
    /**
     * Creates the ViewHolder
     */
    fun createViewHolder(view: View): SwatchViewHolder
}
