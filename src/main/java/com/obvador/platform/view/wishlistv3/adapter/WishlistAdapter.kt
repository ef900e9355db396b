package com.obvador.platform.view.wishlistv3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.view.wishlistv3.WishlistLayouts
import com.obvador.platform.view.wishlistv3.adapter.factory.CustomViewHolderFactory
import com.obvador.platform.view.wishlistv3.adapter.factory.WishlistItemViewHolderFactory
import com.obvador.platform.view.wishlistv3.adapter.factory.WishlistNumberOfItemsViewHolderFactory
import com.obvador.platform.view.wishlistv3.adapter.viewholder.CustomItemViewHolder
import com.obvador.platform.view.wishlistv3.adapter.viewholder.SummaryViewHolder
import com.obvador.platform.view.wishlistv3.adapter.viewholder.WishlistItemViewHolder
import com.obvador.platform.view.wishlistv3.model.WishlistEntry
import com.obvador.platform.view.wishlistv3.navigator.NavigateToProductDetail

/**
 * Default implementation of [BaseWishlistAdapter].
 *
 * It will render a type able to be rendered by [BASIC_TYPE] "WishlistItem", a type able to be rendered
 * by [NUMBER_OF_ITEM_TYPE] "NumberOfItems" or a type able to be rendered by a [CUSTOM_ITEM].
 *
 * @param wishlistItemViewHolderFactory Factory to create the item, by default [ProductWishlistViewHolder].
 * @param wishlistNumberOfItemsViewHolderFactory Factory to create the number of items in the wishlist, by default
 * [DeleteAllViewHolder].
 * @param customViewHolderFactory Factory to create a custom item for the wishlist, by default [DefaultCustomItemViewHolder].
 * @param navigateToProductDetailAction Callback to be executed when a RecyclerView item has been clicked. Allows the host app
 * to perform the needed action for redirecting the user to a new screen.
 * */
open class WishlistAdapter(
    private val wishlistItemViewHolderFactory: WishlistItemViewHolderFactory,
    private val wishlistNumberOfItemsViewHolderFactory: WishlistNumberOfItemsViewHolderFactory,
    private val customViewHolderFactory: CustomViewHolderFactory,
    private val navigateToProductDetailAction: (NavigateToProductDetail) -> Unit
) : BaseWishlistAdapter<WishlistEntry>(DIFF_CALLBACK) {

    private fun createCustomViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        customViewHolderFactory.createViewHolder(parent, viewType)

    /**
     * The view is inflated without attaching to the parent, as RecyclerView adds it itself; the
     * factory only wraps the inflated view.
     */
    private fun createNumberOfItemsViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(
            parent.context.resources.getResourceId(WishlistLayouts.numberOfItemsLayout),
            parent,
            false
        )
        return wishlistNumberOfItemsViewHolderFactory.createViewHolder(view)
    }

    /**
     * The navigation callback is passed to each item holder so the host decides what a click does.
     */
    private fun createWishlistItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(
            parent.context.resources.getResourceId(WishlistLayouts.wishlistItemLayout),
            parent,
            false
        )
        return wishlistItemViewHolderFactory.createViewHolder(view, navigateToProductDetailAction)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            BASIC_TYPE -> createWishlistItemViewHolder(parent)
            NUMBER_OF_ITEM_TYPE -> createNumberOfItemsViewHolder(parent)
            else -> createCustomViewHolder(parent, viewType - CUSTOM_ITEM)
        }
    }

    /**
     * Custom view types are itemType plus CUSTOM_ITEM, so a custom itemType must not be negative,
     * or it would collide with BASIC_TYPE or NUMBER_OF_ITEM_TYPE (itemType -2 gives 0).
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is WishlistEntry.WishlistItem -> BASIC_TYPE
            is WishlistEntry.NumberOfItems -> NUMBER_OF_ITEM_TYPE
            is WishlistEntry.CustomWishlistItem -> item.itemType + CUSTOM_ITEM
            // A null item, such as an unloaded paging placeholder, has no view type and fails here
            // instead of being rendered.
            null -> throw RuntimeException("Type no supported")
        }
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder, position: Int
    ) {
        // The view type chosen here must match the one used in onCreateViewHolder, so each cast
        // below only holds while both branch on the same constants.
        when (getItemViewType(position)) {
            BASIC_TYPE -> (viewHolder as WishlistItemViewHolder).bind(
                getItem(position) as WishlistEntry.WishlistItem
            )
            NUMBER_OF_ITEM_TYPE -> (viewHolder as SummaryViewHolder).bind(
                getItem(position) as WishlistEntry.NumberOfItems
            )
            else -> (viewHolder as CustomItemViewHolder).bind(
                getItem(position) as WishlistEntry.CustomWishlistItem
            )
        }
    }

    /**
     * BASIC_TYPE and NUMBER_OF_ITEM_TYPE take 0 and 1; custom types start at CUSTOM_ITEM so the
     * two ranges never overlap.
     */
    companion object {
        /**
         * Items to be rendered by [ProductWishlistViewHolder]
         * @see WishlistEntry.WishlistItem
         * */
        private const val BASIC_TYPE = 0

        /**
         * Offset added to the type of the items to be rendered by [CustomItemViewHolder]
         * @see WishlistEntry.CustomWishlistItem
         * */
        private const val CUSTOM_ITEM = 2

        /**
         * Items to be rendered by [SummaryViewHolder]
         * @see WishlistEntry.NumberOfItems
         * */
        private const val NUMBER_OF_ITEM_TYPE = 1

        /**
         * Items are matched by itemId to detect moves, then compared with equals to decide whether
         * the row needs rebinding.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<WishlistEntry>() {
            override fun areItemsTheSame(oldItem: WishlistEntry, newItem: WishlistEntry) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: WishlistEntry, newItem: WishlistEntry) =
                oldItem == newItem
        }
    }
}
