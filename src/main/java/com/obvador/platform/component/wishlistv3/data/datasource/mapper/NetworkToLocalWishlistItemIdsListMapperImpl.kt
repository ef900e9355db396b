package com.obvador.platform.component.wishlistv3.data.datasource.mapper

import com.obvador.platform.component.wishlistv3.data.datasource.local.model.LocalWishlistItemIds
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds

/**
 * Implementation that maps a network List of [NetworkWishlistItemIds] to a List of [LocalWishlistItemIds].
 */
class NetworkToLocalWishlistItemIdsListMapperImpl constructor(
    private val networkToLocalWishlistItemIdsMapper: NetworkToLocalWishlistItemIdsMapper
) : NetworkToLocalWishlistItemIdsListMapper {

    /**
     * Maps a network List of [NetworkWishlistItemIds] to a List of [LocalWishlistItemIds].
     */
    override fun mapToLocalList(
        networkWishlistItemIdsList: List<NetworkWishlistItemIds>,
        appIdentifier: String
    ): List<LocalWishlistItemIds> {
        // Output keeps the input order and size, one entry per network item; an empty list gives
        // an empty list.
        return networkWishlistItemIdsList.map {
            // Every item is stamped with the same appIdentifier passed in for the whole list.
            networkToLocalWishlistItemIdsMapper.mapToLocal(it, appIdentifier)
        }
    }
}
