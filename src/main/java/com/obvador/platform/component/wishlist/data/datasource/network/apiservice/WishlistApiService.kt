/*
 * Describes the wishlist network calls as RxJava Singles that each emit a PoqResult, typed over
 * the decoded body (or Unit for calls with no body) and Notice. Every call takes a map of request
 * headers supplied by the caller. Reads come in two shapes: the wishlist as id records, and item
 * details looked up by ids.
 */
package com.obvador.platform.component.wishlist.data.datasource.network.apiservice

import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistIds
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItem
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemV2
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

import io.reactivex.Single

interface WishlistApiService {

    fun getWishlistItemsByIdsV2(
        headersMap: Map<String, String>,
        productIdList: List<String>
    ): Single<PoqResult<List<NetworkWishlistItemV2>, Notice>>

    fun addWishlistItem(
        headersMap: Map<String, String>,
        wishlistItemIds: NetworkWishlistItemIds
    ): Single<PoqResult<Unit, Notice>>

    fun deleteWishlist(headersMap: Map<String, String>): Single<PoqResult<Unit, Notice>>

    fun deleteWishlistItem(headersMap: Map<String, String>, listingId: String): Single<PoqResult<Unit, Notice>>

    /**
     * Yields only the id records of the wishlist, not the item details.
     */
    fun getWishlist(headersMap: Map<String, String>): Single<PoqResult<NetworkWishlistIds, Notice>>

    fun getWishlistItemsByIds(
        headersMap: Map<String, String>,
        appId: Int,
        ids: Map<String, String>
    ): Single<PoqResult<List<NetworkWishlistItem>, Notice>>
}
