/*
 * Shows a mixed list of FilterItem values in one RecyclerView, with a separate holder for each
 * subtype. getItemViewType maps each item to a view type. onCreateViewHolder inflates the matching
 * layout and hands it to one of four injected factories. onBindViewHolder works out the type again
 * so it can cast both holder and item before binding. Custom items carry their own type number,
 * shifted past the three built-in types, and lists submitted through ListAdapter are diffed with
 * DIFF_CALLBACK.
 */
package com.obvador.platform.view.product.filters.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.view.product.filters.adapter.factory.DetailedFilterViewHolderFactory
import com.obvador.platform.view.product.filters.adapter.factory.ItemViewHolderFactory
import com.obvador.platform.view.product.filters.adapter.factory.SectionViewHolderFactory
import com.obvador.platform.view.product.filters.adapter.factory.UiFilterViewHolderFactory
import com.obvador.platform.view.product.filters.adapter.viewholder.DetailedFilterViewHolder
import com.obvador.platform.view.product.filters.adapter.viewholder.ItemViewHolder
import com.obvador.platform.view.product.filters.adapter.viewholder.SectionViewHolder
import com.obvador.platform.view.product.filters.adapter.viewholder.UiFilterViewHolder
import com.obvador.platform.view.product.filters.model.FilterItem
import com.obvador.platform.view.product.list.ProductListLayoutIds

/**
 * An adapter containing the list of [FilterItem]s
 *
 * @param priceViewHolderFactory the factory for [FilterItem.Price] items
 * @param toggleViewHolderFactory the factory for [FilterItem.Toggle] items
 * @param multiSelectionViewHolderFactory the factory for [FilterItem.MultiSelection] items
 * @param customViewHolderFactory the factory for [FilterItem.Custom] items
 */
internal class MixedFilterAdapter(
    private val priceViewHolderFactory: ItemViewHolderFactory,
    private val toggleViewHolderFactory: SectionViewHolderFactory,
    private val multiSelectionViewHolderFactory: DetailedFilterViewHolderFactory,
    private val customViewHolderFactory: UiFilterViewHolderFactory
) : BaseSelectionFilterAdapter<FilterItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The viewType comes from getItemViewType, and any value other than the three built-ins is
     * treated as custom, so 5 reaches the custom factory as type 2.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_PRICE -> createPriceViewHolder(parent)
            // TYPE_SECTION is the type of Toggle items, which are built by the
            // SectionViewHolderFactory held as toggleViewHolderFactory.
            TYPE_SECTION -> createToggleViewHolder(parent)
            TYPE_MULTI_SELECTION -> createMultiSelectionViewHolder(parent)
            else -> createCustomViewHolder(parent, viewType - TYPE_CUSTOM)
        }

    // Custom filters take the view types from TYPE_CUSTOM upwards
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is FilterItem.Toggle -> TYPE_SECTION
        is FilterItem.Price -> TYPE_PRICE
        is FilterItem.MultiSelection -> TYPE_MULTI_SELECTION
        is FilterItem.Custom -> item.itemType + TYPE_CUSTOM
    }

    /**
     * The casts hold only while each factory returns the holder class matched here for that type;
     * any other class makes the cast throw ClassCastException.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_SECTION -> (viewHolder as SectionViewHolder).bind(getItem(position) as FilterItem.Toggle)
            TYPE_PRICE -> (viewHolder as ItemViewHolder).bind(getItem(position) as FilterItem.Price)
            TYPE_MULTI_SELECTION -> (viewHolder as DetailedFilterViewHolder).bind(getItem(position) as FilterItem.MultiSelection)
            else -> (viewHolder as UiFilterViewHolder).bind(getItem(position) as FilterItem.Custom)
        }
    }

    /**
     * The view is inflated with attachToRoot false, so the parent only supplies layout params and
     * RecyclerView attaches the view itself.
     */
    private fun createPriceViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(
            parent.context.resources.getResourceId(ProductListLayoutIds.priceFilter),
            parent,
            false
        )

        return priceViewHolderFactory.createViewHolder(view)
    }

    private fun createMultiSelectionViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(
            parent.context.resources.getResourceId(ProductListLayoutIds.multiSelectionFilter),
            parent,
            false
        )

        return multiSelectionViewHolderFactory.createViewHolder(view)
    }

    private fun createToggleViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(
            parent.context.resources.getResourceId(ProductListLayoutIds.toggleFilter),
            parent,
            false
        )

        return toggleViewHolderFactory.createViewHolder(view)
    }

    /**
     * Nothing is inflated here, unlike the other three creators: the factory gets the parent and
     * the custom type without its offset, and must build its own view.
     */
    private fun createCustomViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        customViewHolderFactory.createViewHolder(parent, viewType)

    companion object {
        private const val TYPE_PRICE = 0
        private const val TYPE_SECTION = 1
        private const val TYPE_MULTI_SELECTION = 2
        // Offset for custom types: itemType 0 becomes view type 3, and onCreateViewHolder turns it
        // back into 0. A Custom itemType must be 0 or more, because -1 would give 2 and be built
        // as a multi-selection holder.
        private const val TYPE_CUSTOM = 3

        // Kept in the companion so that all adapter instances share this one stateless callback.
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FilterItem>() {
            override fun areItemsTheSame(
                oldUiFilter: FilterItem,
                newUiFilter: FilterItem
            ): Boolean = oldUiFilter == newUiFilter

            override fun areContentsTheSame(
                oldUiFilter: FilterItem,
                newUiFilter: FilterItem
            ): Boolean = oldUiFilter.id == newUiFilter.id
        }
    }
}
