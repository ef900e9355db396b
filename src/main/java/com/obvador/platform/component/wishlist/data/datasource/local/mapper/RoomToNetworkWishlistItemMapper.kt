/*
 * Converts a stored Room wishlist row back into the id pair the network layer sends, the reverse
 * of the network-to-Room mapper.
 */
package com.obvador.platform.component.wishlist.data.datasource.local.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlist.data.datasource.local.room.RoomWishlistItem
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds

/**
 * Class that hold the mapping rules to convert a [RoomWishlistItem] in [NetworkWishlistItemIds]
 */
class RoomToNetworkWishlistItemMapper : Mapper<NetworkWishlistItemIds, RoomWishlistItem> {

    override fun map(origin: RoomWishlistItem): NetworkWishlistItemIds {
        // Both fields are non-null in the entity, so they pass through unchanged.
        return NetworkWishlistItemIds(origin.productId, origin.listingId)
    }
}
