package com.obvador.platform.view.product.filters.adapter.viewholder

import android.view.View
import com.obvador.platform.view.product.filters.model.FilterItem

/**
 * Default placeholder view holder that binds nothing
 *
 * @param view the view for the item.
 */
open class PlaceholderViewHolder(view: View) : UiFilterViewHolder(view) {

    /**
     * A function to bind the item.
     *
     * @param uiFilter to be bound.
     */
    override fun bind(uiFilter: FilterItem.Custom) {
        // no-op
    }
}
