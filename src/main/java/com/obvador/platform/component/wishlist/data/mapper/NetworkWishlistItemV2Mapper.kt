/*
 * Declares a mapper that combines one v2 product with its wishlist id entry to build a single
 * domain WishlistItem.
 */
package com.obvador.platform.component.wishlist.data.mapper

import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemV2
import com.obvador.platform.component.wishlist.domain.model.WishlistItem

internal interface NetworkWishlistItemV2Mapper {
    fun map(
        networkWishlistItemV2: NetworkWishlistItemV2,
        networkWishlistItemIds: NetworkWishlistItemIds
    ): WishlistItem
}
