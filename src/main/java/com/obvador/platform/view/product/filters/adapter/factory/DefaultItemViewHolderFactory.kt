/*
 * Wraps an already inflated view in a PriceRangeViewHolder, the ItemViewHolder whose bind takes a
 * FilterItem.Price.
 */
package com.obvador.platform.view.product.filters.adapter.factory

import android.view.View
import com.obvador.platform.view.product.filters.adapter.viewholder.ItemViewHolder
import com.obvador.platform.view.product.filters.adapter.viewholder.PriceRangeViewHolder

/**
 * Default view factory for [ItemViewHolder]s.
 * Creates a [PriceRangeViewHolder]
 */
class DefaultItemViewHolderFactory : ItemViewHolderFactory {
    /**
     * Each call returns a fresh holder, and the factory keeps no state between calls.
     */
    override fun createViewHolder(view: View): ItemViewHolder {
        return PriceRangeViewHolder(view)
    }
}
