/*
 * Lists the entries of one multi-selection filter as chip rows, inflating the same layout for each
 * row and leaving holder creation to the injected ChipViewHolderFactory. Binding passes the item
 * at each position straight to its holder, and submitted lists are diffed with DIFF_CALLBACK.
 */
package com.obvador.platform.view.product.filters.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.view.product.filters.adapter.factory.ChipViewHolderFactory
import com.obvador.platform.view.product.filters.adapter.viewholder.ChipViewHolder
import com.obvador.platform.view.product.filters.model.UiFilterMultiSelectionItem
import com.obvador.platform.view.product.list.ProductListLayoutIds

/**
 * An adapter containing the detailed items of a multi-selection filter
 *
 * @param multiSelectionItemDetailViewHolderFactory the factory for detailed filter items
 */
internal class MultiSelectionDetailFilterAdapter(
    private val multiSelectionItemDetailViewHolderFactory: ChipViewHolderFactory
) : BaseItemFilterAdapter<UiFilterMultiSelectionItem, ChipViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(viewHolder: ChipViewHolder, position: Int) =
        viewHolder.bind(getItem(position))

    /**
     * The viewType is ignored because this adapter has only one row kind, and the view is inflated
     * unattached so RecyclerView can add it later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(
            parent.context.resources.getResourceId(ProductListLayoutIds.multiSelectionItemDetail),
            parent,
            false
        )

        return multiSelectionItemDetailViewHolderFactory.createViewHolder(view)
    }

    companion object {
        /**
         * Kept in the companion so that all adapter instances share one stateless callback.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UiFilterMultiSelectionItem>() {
            override fun areItemsTheSame(
                oldItem: UiFilterMultiSelectionItem,
                newItem: UiFilterMultiSelectionItem
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: UiFilterMultiSelectionItem,
                newItem: UiFilterMultiSelectionItem
            ): Boolean = oldItem.id == newItem.id
        }
    }
}
