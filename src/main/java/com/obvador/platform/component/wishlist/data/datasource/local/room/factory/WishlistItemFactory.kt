package com.obvador.platform.component.wishlist.data.datasource.local.room.factory

import com.obvador.platform.component.wishlist.data.datasource.local.room.RoomWishlistItem

/**
 * Interface that will be used by the platform to create [RoomWishlistItem]
 */
interface WishlistItemFactory {

    /**
     * Create a [RoomWishlistItem] by receiving an ID.
     *
     * @param platformProductId the platform id.
     * @param clientProductId string with the product id.
     * @return  a [RoomWishlistItem] entity.
     */
    fun createItem(platformProductId: String, clientProductId: String): RoomWishlistItem
}
