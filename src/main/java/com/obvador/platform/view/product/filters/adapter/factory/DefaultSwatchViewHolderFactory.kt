/*
 * Wraps an already inflated view in a ChipFilterViewHolder, serving as the SwatchViewHolder that
 * binds UiFilterMultiSelectionItem values.
 */
package com.obvador.platform.view.product.filters.adapter.factory

import android.view.View
import com.obvador.platform.view.product.filters.adapter.viewholder.ChipFilterViewHolder
import com.obvador.platform.view.product.filters.adapter.viewholder.SwatchViewHolder

/**
 * Default view factory for [SwatchViewHolder]s.
 * Creates a [ChipFilterViewHolder]
 */
class DefaultSwatchViewHolderFactory : SwatchViewHolderFactory {
    /**
     * Returns a new holder on each call.
     */
    override fun createViewHolder(view: View): SwatchViewHolder {
        return ChipFilterViewHolder(view)
    }
}
