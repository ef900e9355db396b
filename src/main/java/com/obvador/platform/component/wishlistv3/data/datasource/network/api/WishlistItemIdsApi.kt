package com.obvador.platform.component.wishlistv3.data.datasource.network.api

import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * An interface for the API related to wishlist items ids.
 */
interface WishlistItemIdsApi {

    /**
     * Adds a list of networkWishlistItemId to wishlist.
     */
    @POST("wishlist/items")
    fun addToWishlistList(
        @HeaderMap headers: Map<String, String>,
        @Body networkWishlistItemIdsList: List<NetworkWishlistItemIds>
    ): Completable

    /**
     * Gets all product items from wishlist.
     */
    @GET("wishlist/item-ids")
    fun getWishlistItemsIds(
        @HeaderMap headers: Map<String, String>
    ): Single<List<NetworkWishlistItemIds>>

    /**
     * Removes a list of networkWishlistItemId from the wishlist.
     */
    @HTTP(method = "DELETE", path = "wishlist/items", hasBody = true)
    fun removeFromWishlistList(
        @HeaderMap headers: Map<String, String>,
        @Body networkWishlistItemIdsList: List<NetworkWishlistItemIds>
    ): Completable
}
