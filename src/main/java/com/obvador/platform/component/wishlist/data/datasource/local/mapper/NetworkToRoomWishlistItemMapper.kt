/*
 * Converts a network wishlist id pair into the Room entity stored in the wishlist table, keeping
 * the product id and listing id in their same-named fields.
 */
package com.obvador.platform.component.wishlist.data.datasource.local.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlist.data.datasource.local.room.RoomWishlistItem
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds

/**
 * Class that hold the mapping rules to convert a [NetworkWishlistItemIds] to [RoomWishlistItem]
 */
class NetworkToRoomWishlistItemMapper : Mapper<RoomWishlistItem, NetworkWishlistItemIds> {

    override fun map(origin: NetworkWishlistItemIds): RoomWishlistItem {
        // Missing ids become empty strings because both entity columns are non-null.
        return RoomWishlistItem(
                origin.productId ?: "",
                origin.listingId ?: "")
    }
}
