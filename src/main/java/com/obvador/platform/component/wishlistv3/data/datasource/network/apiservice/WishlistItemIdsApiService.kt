package com.obvador.platform.component.wishlistv3.data.datasource.network.apiservice

import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * An interface for the API service.
 */
interface WishlistItemIdsApiService {

    /**
     * Adds a list of networkWishlistItemId to wishlist.
     */
    fun addToWishlistList(
        headersMap: Map<String, String>,
        networkWishlistItemIdsList: List<NetworkWishlistItemIds>
    ): Single<PoqResult<Unit, Notice>>

    /**
     * Gets all product items ids from wishlist.
     */
    fun getWishlistItemsIds(
        headersMap: Map<String, String>
    ): Single<PoqResult<List<NetworkWishlistItemIds>, Notice>>

    /**
     * Removes a list of networkWishlistItemId from the wishlist.
     */
    fun removeFromWishlistList(
        headersMap: Map<String, String>,
        networkWishlistItemIdsList: List<NetworkWishlistItemIds>
    ): Single<PoqResult<Unit, Notice>>
}
