/*
 * Maps a NetworkWishlistItemIds to its productId string, returning an empty string when productId
 * is null, so the result is never null.
 */
package com.obvador.platform.component.wishlist.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds

/**
 * Mapper to transform the [NetworkWishlistItemIds] to a productId
 */
class NetworkWishlistItemIdsProductIdMapper : Mapper<String, NetworkWishlistItemIds> {

    override fun map(origin: NetworkWishlistItemIds) =
        origin.productId ?: ""
}
