/*
 * Implements the wishlist network calls by passing each WishlistApi request to a
 * ResultTransformer, which turns it into a Single of PoqResult. Calls that return a body go
 * through mapToResult. Add and delete calls go through mapCompletableToResult and yield Unit. Each
 * resulting Single is subscribed on the RxJava io scheduler, so subscribing does not run the work
 * on the caller's thread.
 */
package com.obvador.platform.component.wishlist.data.datasource.network.apiservice

import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.platform.component.wishlist.data.datasource.network.api.WishlistApi
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistIds
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItem
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemV2
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class WishlistApiServiceImpl(
    private val wishlistApi: WishlistApi,
    private val poqResultMapper: ResultTransformer<Notice>
) : WishlistApiService {

    /**
     * Transform the productId list to a String, separating with commas.
     */
    private fun joinProductIds(productIdList: List<String>): String =
        productIdList.reduce { acc, tag -> "$acc,$tag" }

    /**
     * Product ids are folded into one comma-separated string, e.g. ["12", "34", "56"] becomes
     * "12,34,56" and a single id passes through unchanged. Kotlin's reduce throws on an empty
     * list. The join runs while the Single is being built, so an empty list throws straight to the
     * caller rather than being emitted as a result.
     */
    override fun getWishlistItemsByIdsV2(
        headersMap: Map<String, String>,
        productIdList: List<String>
    ): Single<PoqResult<List<NetworkWishlistItemV2>, Notice>> =
        poqResultMapper
            .mapToResult(wishlistApi.getWishlistItemsByIdsV2(headersMap, joinProductIds(productIdList)))
            .subscribeOn(Schedulers.io())

    override fun addWishlistItem(
        headersMap: Map<String, String>,
        wishlistItemIds: NetworkWishlistItemIds
    ): Single<PoqResult<Unit, Notice>> =
        poqResultMapper
            .mapCompletableToResult(wishlistApi.addWishlistItem(headersMap, wishlistItemIds))
            .subscribeOn(Schedulers.io())

    override fun deleteWishlist(headersMap: Map<String, String>): Single<PoqResult<Unit, Notice>> =
        poqResultMapper
            .mapCompletableToResult(wishlistApi.deleteWishlist(headersMap))
            .subscribeOn(Schedulers.io())

    override fun deleteWishlistItem(headersMap: Map<String, String>, listingId: String): Single<PoqResult<Unit, Notice>> =
        poqResultMapper
            .mapCompletableToResult(wishlistApi.deleteWishlistItem(headersMap, listingId))
            .subscribeOn(Schedulers.io())

    override fun getWishlist(headersMap: Map<String, String>): Single<PoqResult<NetworkWishlistIds, Notice>> =
        poqResultMapper
            .mapToResult(wishlistApi.getWishlist(headersMap))
            .subscribeOn(Schedulers.io())

    /**
     * appId and the ids map reach WishlistApi unchanged; unlike the V2 lookup, no joining is done
     * here.
     */
    override fun getWishlistItemsByIds(
        headersMap: Map<String, String>,
        appId: Int,
        ids: Map<String, String>
    ): Single<PoqResult<List<NetworkWishlistItem>, Notice>> =
        poqResultMapper
            .mapToResult(wishlistApi.getWishlistItemsByIds(headersMap, appId, ids))
            .subscribeOn(Schedulers.io())
}
