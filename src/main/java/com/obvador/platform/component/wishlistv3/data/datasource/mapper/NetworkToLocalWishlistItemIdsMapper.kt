/*
 * Declares how one network wishlist item id set becomes a local item, given the app identifier
 * that the network model does not carry.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.mapper

import com.obvador.platform.component.wishlistv3.data.datasource.local.model.LocalWishlistItemIds
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds

interface NetworkToLocalWishlistItemIdsMapper {

    /**
     * Maps a [NetworkWishlistItemIds] to a [LocalWishlistItemIds].
     */
    fun mapToLocal(
        networkWishlistItemIds: NetworkWishlistItemIds,
        appIdentifier: String
    ): LocalWishlistItemIds
}
