package com.obvador.platform.component.wishlist.data.datasource.network.model.factory

import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds

/**
 * A interface [NetworkWishlistItemIdsFactory] for facilitating NetworkWishlistItemIds Factories
 */
interface NetworkWishlistItemIdsFactory {

    /**
     * Factory function for creating the NetworkWishlistItemIds for the network layer
     */
    fun create(platformProductId: String, clientProductId: String): NetworkWishlistItemIds
}
