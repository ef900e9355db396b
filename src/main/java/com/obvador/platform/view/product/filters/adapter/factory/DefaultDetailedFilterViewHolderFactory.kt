/*
 * Builds MultiSelectionViewHolder instances for multi-selection rows, handing each one the same
 * detail-opening callback and a single recycled-view pool owned by the factory.
 */
package com.obvador.platform.view.product.filters.adapter.factory

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.view.product.filters.adapter.viewholder.DetailedFilterViewHolder
import com.obvador.platform.view.product.filters.adapter.viewholder.MultiSelectionViewHolder
import com.obvador.platform.view.product.filters.model.FilterItem

/**
 * Default view factory for [DetailedFilterViewHolder]s.
 * Creates a MultiSelectionViewHolder
 */
class DefaultDetailedFilterViewHolderFactory(
    private val openMultiSelectionDetailAction: (FilterItem.MultiSelection) -> Unit
) : DetailedFilterViewHolderFactory {
    /**
     * Created once per factory, so every holder it makes shares this pool for its nested list,
     * letting nested item views be reused across rows.
     */
    private val recyclerViewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()
    override fun createViewHolder(view: View): DetailedFilterViewHolder {
        return MultiSelectionViewHolder(view, openMultiSelectionDetailAction, recyclerViewPool)
    }
}
