/*
 * Declares a mapper that joins a list of v2 products with a list of wishlist id entries to produce
 * domain WishlistItems.
 */
package com.obvador.platform.component.wishlist.data.mapper

import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemV2
import com.obvador.platform.component.wishlist.domain.model.WishlistItem

internal interface NetworkWishlistItemListMapper {
    fun mapList(
        networkWishlistItemV2List: List<NetworkWishlistItemV2>,
        networkWishlistIdsList: List<NetworkWishlistItemIds>
    ): List<WishlistItem>
}
