package com.obvador.platform.component.wishlistv3.data.datasource.mapper

import com.obvador.platform.component.wishlistv3.data.datasource.local.model.LocalWishlistItemIds
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds

/**
 * Turns a whole network response list into local entries tagged with one app identifier.
 */
interface NetworkToLocalWishlistItemIdsListMapper {

    /**
     * Maps a network List of [NetworkWishlistItemIds] to a List
     * of [LocalWishlistItemIds].
     */
    fun mapToLocalList(
        networkWishlistItemIdsList: List<NetworkWishlistItemIds>,
        appIdentifier: String
    ): List<LocalWishlistItemIds>
}
