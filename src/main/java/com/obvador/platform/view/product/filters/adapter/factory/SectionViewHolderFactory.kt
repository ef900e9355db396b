package com.obvador.platform.view.product.filters.adapter.factory

import android.view.View
import com.obvador.platform.view.product.filters.adapter.viewholder.SectionViewHolder

/**
 * View factory for [SectionViewHolder]s.
 */
interface SectionViewHolderFactory {
    /**
     * Creates the ViewHolder
     */
    fun createViewHolder(view: View): SectionViewHolder
}
