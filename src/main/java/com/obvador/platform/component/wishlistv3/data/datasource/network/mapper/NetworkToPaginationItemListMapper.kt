/*
 * Declares the contract for pairing a wishlist's network item ids with its network items into
 * pagination items, used by NetworkWishlistToPaginatedMapper.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.mapper

import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItem
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.PaginationWishlistItem

internal interface NetworkToPaginationItemListMapper {

    /**
     * Both inputs and the result are nullable. The way ids are matched to items is left to the
     * implementation.
     */
    fun mapItems(
        ids: List<NetworkWishlistItemIds>?,
        networkWishlistItems: List<NetworkWishlistItem>?,
    ): List<PaginationWishlistItem>?
}
