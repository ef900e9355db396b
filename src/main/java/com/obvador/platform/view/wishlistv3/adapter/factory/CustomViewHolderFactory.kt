package com.obvador.platform.view.wishlistv3.adapter.factory

import android.view.ViewGroup
import com.obvador.platform.view.wishlistv3.adapter.viewholder.CustomItemViewHolder

/**
 * Creates the ViewHolder for every [CUSTOM_ITEM] you define.
 * */
interface CustomViewHolderFactory {

    /**
     * @param parent [ViewGroup] Parent of the layout inflated for this item.
     * @param viewType Allows identifying which [CustomItemViewHolder] needs to be created in the [WishlistAdapter]
     *
     * @see WishlistItemViewHolderFactory
     * */
    fun createViewHolder(parent: ViewGroup, viewType: Int): CustomItemViewHolder
}
