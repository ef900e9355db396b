package com.obvador.platform.view.product.filters.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.view.product.filters.adapter.factory.SwatchViewHolderFactory
import com.obvador.platform.view.product.filters.adapter.viewholder.SwatchViewHolder
import com.obvador.platform.view.product.filters.model.UiFilterMultiSelectionItem
import com.obvador.platform.view.product.list.ProductListLayoutIds

/**
 * An adapter containing the items of a multi-selection filter
 *
 * @param multiSelectionItemViewHolderFactory the factory for the item view holders
 */
internal class MultiSelectionFilterAdapter(
    private val multiSelectionItemViewHolderFactory: SwatchViewHolderFactory
) : BaseFilterAdapter<UiFilterMultiSelectionItem, SwatchViewHolder>(DIFF_CALLBACK) {

    /**
     * There is only one view type, so every position is bound to a SwatchViewHolder.
     */
    override fun onBindViewHolder(viewHolder: SwatchViewHolder, position: Int) =
        viewHolder.bind(getItem(position))

    /**
     * attachToRoot is false because RecyclerView attaches item views itself. The layout id is
     * looked up at runtime from the name in ProductListLayoutIds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwatchViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(
            parent.context.resources.getResourceId(ProductListLayoutIds.multiSelectionItem),
            parent,
            false
        )

        return multiSelectionItemViewHolderFactory.createViewHolder(view)
    }

    companion object {
        /**
         * ListAdapter uses this callback to diff submitted lists. Items are compared by id and by
         * full equality, so a changed item with the same id is updated in place.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UiFilterMultiSelectionItem>() {
            override fun areItemsTheSame(
                oldItem: UiFilterMultiSelectionItem,
                newItem: UiFilterMultiSelectionItem
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: UiFilterMultiSelectionItem,
                newItem: UiFilterMultiSelectionItem
            ): Boolean = oldItem == newItem
        }
    }
}
