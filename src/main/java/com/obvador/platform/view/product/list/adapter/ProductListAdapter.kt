/*
 * Turns a paged list of ProductListItem into three kinds of RecyclerView rows: an item count, a
 * listing and custom items. getItemViewType maps each item's class to a view type and shifts a
 * custom item's itemType by CUSTOM_OFFSET. onCreateViewHolder undoes that shift before calling the
 * custom factory. onBindViewHolder works out the type again so it can cast both holder and item.
 * getSpanSize uses the same types so a grid can give each row its own span.
 */
package com.obvador.platform.view.product.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListState
import androidx.core.util.Pair
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.view.product.list.ProductListLayoutIds
import com.obvador.platform.view.product.list.adapter.factory.CustomViewHolderFactory
import com.obvador.platform.view.product.list.adapter.factory.ListingViewHolderFactory
import com.obvador.platform.view.product.list.adapter.factory.NumberOfItemsViewHolderFactory
import com.obvador.platform.view.product.list.adapter.viewholder.CustomViewHolder
import com.obvador.platform.view.product.list.adapter.viewholder.ListingViewHolder
import com.obvador.platform.view.product.list.adapter.viewholder.NumberOfItemsViewHolder
import com.obvador.platform.view.product.list.model.ProductListItem

/**
 *  Product List Adapter.
 */
@Suppress("TooManyFunctions")
open class ProductListAdapter(
    private val listingViewHolderFactory: ListingViewHolderFactory,
    private val numberOfItemsFactory: NumberOfItemsViewHolderFactory,
    private val customViewHolderFactory: CustomViewHolderFactory,
    private val navigateToProductDetailAction: (Context, String, String, List<String>?, String?, List<Pair<View, String>>) -> Unit,
    private val listingSpanCount: Int,
    private val numberOfItemsSpanCount: Int,
    private val customSpanCount: Int
) : BaseProductListAdapter<ProductListItem>(DIFF_CALLBACK) {

    /**
     * Keyed by listing id and only ever added to, so a listing's scroll state survives its holder
     * being recycled and rebound at another position.
     */
    private val lazyListStates = mutableMapOf<String, LazyListState>()

    /**
     * Any type from 2 up counts as custom: an item with itemType 3 maps to view type 5, which
     * falls in this range and gets customSpanCount.
     */
    override fun getSpanSize(position: Int): Int = when (getItemViewType(position)) {
        VIEW_TYPE_NUMBER_OF_ITEMS -> numberOfItemsSpanCount
        VIEW_TYPE_LISTING -> listingSpanCount
        in VIEW_TYPE_CUSTOM..Int.MAX_VALUE -> customSpanCount
        else -> throw RuntimeException("Type no supported")
    }

    /**
     * Custom types are shifted back here, so view type 5 reaches the custom factory as 3, the
     * itemType the item carried.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_NUMBER_OF_ITEMS -> createNumberOfItemsViewHolder(parent)
            VIEW_TYPE_LISTING -> createListingViewHolder(parent)
            else -> createCustomViewHolder(parent, viewType.minus(CUSTOM_OFFSET))
        }

    override fun getItemViewType(position: Int): Int {
        // getItem's result is nullable, and a null item has no view type, so that position throws.
        return when (val item: ProductListItem? = getItem(position)) {
            is ProductListItem.NumberOfItems -> VIEW_TYPE_NUMBER_OF_ITEMS
            is ProductListItem.UiListing -> VIEW_TYPE_LISTING
            is ProductListItem.CustomProductListItem -> item.itemType.plus(CUSTOM_OFFSET)
            null -> throw RuntimeException("Type no supported")
        }
    }

    /**
     * The type is worked out again from the item at this position, so the holder and item casts
     * agree only if the holder was created for that same type.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_NUMBER_OF_ITEMS -> (viewHolder as NumberOfItemsViewHolder)
                .bindNumberOfItems((getItem(position) as ProductListItem.NumberOfItems).count)
            VIEW_TYPE_LISTING -> {
                val item = getItem(position) as ProductListItem.UiListing
                val lazyListState =
                    lazyListStates.getOrPut(item.id) { LazyListState() }
                (viewHolder as ListingViewHolder)
                    .bindListing(item, lazyListState)
            }
            else -> (viewHolder as CustomViewHolder)
                .bindCustomItem(getItem(position) as ProductListItem.CustomProductListItem)
        }
    }

    private fun createCustomViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        customViewHolderFactory.create(parent, viewType)

    /**
     * The layout is inflated with attachToRoot false, because RecyclerView attaches the holder's
     * view itself.
     */
    private fun createListingViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        listingViewHolderFactory.create(
            LayoutInflater.from(parent.context).inflate(
                parent.context.resources.getResourceId(ProductListLayoutIds.listing), parent, false
            ),
            navigateToProductDetailAction
        )

    private fun createNumberOfItemsViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        numberOfItemsFactory.create(
            LayoutInflater.from(parent.context).inflate(
                parent.context.resources.getResourceId(ProductListLayoutIds.numberOfItems), parent, false
            )
        )

    companion object {

        // Items match by id, and a matched item is redrawn only when equals reports a difference,
        // so this depends on how each ProductListItem subtype defines equals.
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ProductListItem>() {

            override fun areItemsTheSame(oldItem: ProductListItem, newItem: ProductListItem): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ProductListItem, newItem: ProductListItem): Boolean =
                oldItem == newItem
        }

        // CUSTOM_OFFSET equals VIEW_TYPE_CUSTOM, so custom itemType 0 becomes view type 2, and no
        // custom item with a non-negative itemType can share type 0 or 1.
        private const val CUSTOM_OFFSET = 2
        private const val VIEW_TYPE_NUMBER_OF_ITEMS = 0
        private const val VIEW_TYPE_LISTING = 1
        private const val VIEW_TYPE_CUSTOM = 2
    }
}
