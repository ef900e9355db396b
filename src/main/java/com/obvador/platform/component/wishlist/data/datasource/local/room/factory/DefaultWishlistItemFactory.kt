/*
 * Builds wishlist rows by putting the platform product id in productId and the client product id
 * in listingId, the same column pairing that WishlistMigration2To3 uses.
 */
package com.obvador.platform.component.wishlist.data.datasource.local.room.factory

import com.obvador.platform.component.wishlist.data.datasource.local.room.RoomWishlistItem

/**
 * Default implementation for [WishlistItemFactory]
 */
class DefaultWishlistItemFactory() :
    WishlistItemFactory {

    override fun createItem(platformProductId: String, clientProductId: String): RoomWishlistItem {
        return RoomWishlistItem(productId = platformProductId, listingId = clientProductId)
    }
}
