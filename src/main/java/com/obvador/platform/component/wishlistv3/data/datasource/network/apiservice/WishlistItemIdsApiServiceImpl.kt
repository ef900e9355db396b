/*
 * Wraps the item-ids endpoints so that each one returns a Single of PoqResult. Add and remove send
 * the whole list in one request body. The fetch returns the raw network ids, which other code can
 * map to local items. Every call subscribes on the IO scheduler.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.apiservice

import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.platform.component.wishlistv3.data.datasource.network.api.WishlistItemIdsApi
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * The transformer turns success or failure of each network call into a PoqResult carrying a
 * Notice.
 */
internal class WishlistItemIdsApiServiceImpl(
    private val wishlistItemIdsApi: WishlistItemIdsApi,
    private val networkResultToPoqResultMapper: ResultTransformer<Notice>
) : WishlistItemIdsApiService {
    /**
     * Adds a list of networkWishlistItemId to wishlist.
     */
    final override fun addToWishlistList(headersMap: Map<String, String>, networkWishlistItemIdsList: List<NetworkWishlistItemIds>): Single<PoqResult<Unit, Notice>> {
        // The Completable is only built here; the request runs when the returned Single is
        // subscribed.
        val result = wishlistItemIdsApi.addToWishlistList(headersMap, networkWishlistItemIdsList)
        // A Completable has no value, so success becomes a Unit result.
        return networkResultToPoqResultMapper.mapCompletableToResult(result).subscribeOn(io.reactivex.schedulers.Schedulers.io())
    }

    /**
     * Gets all product items ids from wishlist.
     */
    final override fun getWishlistItemsIds(headersMap: Map<String, String>): Single<PoqResult<List<NetworkWishlistItemIds>, Notice>> {
        val result = wishlistItemIdsApi.getWishlistItemsIds(headersMap)
        // Subscribing on IO keeps the network read off the caller's thread.
        return networkResultToPoqResultMapper.mapToResult(result).subscribeOn(io.reactivex.schedulers.Schedulers.io())
    }

    /**
     * Removes a list of networkWishlistItemId from the wishlist.
     */
    final override fun removeFromWishlistList(headersMap: Map<String, String>, networkWishlistItemIdsList: List<NetworkWishlistItemIds>): Single<PoqResult<Unit, Notice>> {
        val result = wishlistItemIdsApi.removeFromWishlistList(headersMap, networkWishlistItemIdsList)
        // The API declares this call as a DELETE with a body, so the ids to remove travel in the
        // request payload.
        return networkResultToPoqResultMapper.mapCompletableToResult(result).subscribeOn(io.reactivex.schedulers.Schedulers.io())
    }
}
