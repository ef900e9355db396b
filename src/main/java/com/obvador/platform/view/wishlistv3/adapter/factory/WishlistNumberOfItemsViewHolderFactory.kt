package com.obvador.platform.view.wishlistv3.adapter.factory

import android.view.View
import com.obvador.platform.view.wishlistv3.adapter.viewholder.SummaryViewHolder

/**
 * Creates the ViewHolder for every [NUMBER_OF_ITEM_TYPE] item.
 * @see CustomViewHolderFactory
 * */
interface WishlistNumberOfItemsViewHolderFactory {

    /**
     * @param view [View] The inflated view to be received by [SummaryViewHolder]
     *
     * @see DeleteAllViewHolder
     * @see WishlistItemViewHolderFactory
     * */
    fun createViewHolder(view: View): SummaryViewHolder
}
