/*
 * Builds the ID pair sent to the network for a wishlist item from a platform product ID and a
 * client product ID.
 */
package com.obvador.platform.component.wishlist.data.datasource.network.model.factory

import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds

/**
 * A class [DefaultNetworkWishlistItemIdsFactory], implementation of [NetworkWishlistItemIdsFactory]
 */
class DefaultNetworkWishlistItemIdsFactory : NetworkWishlistItemIdsFactory {

    /**
     * The platform product ID becomes listingId and the client product ID becomes productId, so
     * swapping the two string arguments silently swaps the fields.
     */
    override fun create(platformProductId: String, clientProductId: String): NetworkWishlistItemIds =
        NetworkWishlistItemIds(
            listingId = platformProductId,
            productId = clientProductId
        )
}
