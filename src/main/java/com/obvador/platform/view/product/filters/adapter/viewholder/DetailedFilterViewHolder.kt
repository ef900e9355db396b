package com.obvador.platform.view.product.filters.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.view.product.filters.model.FilterItem

/**
 * A view holder for Filter Adapter.
 *
 * @param view the view for the item.
 */
abstract class DetailedFilterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * A function to bind the item.
     *
     * @param uiFilter to be bound.
     */
    abstract fun bind(uiFilter: FilterItem.MultiSelection)
}
