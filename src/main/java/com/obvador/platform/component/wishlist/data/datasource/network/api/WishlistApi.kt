package com.obvador.platform.component.wishlist.data.datasource.network.api

import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistIds
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItem
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemV2
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Query

/**
 * APIService that defines the interactions with the Wishlist server. It uses RxJava for the Observable pattern.
 */
interface WishlistApi {

    /**
     * Gets the wishlist information for a particular account.
     *
     * @param headers  a map containing the headers.
     * @return the [Single] of wishlist items
     */
    @GET("wishlist")
    fun getWishlist(
        @HeaderMap headers: Map<String, String>
    ): Single<NetworkWishlistIds>

    /**
     * Deletes the wishlist for a given account.
     *
     * @param headers  a map containing the headers.
     * @return the [Completable] of wishlist items
     */
    @DELETE("wishlist")
    fun deleteWishlist(
        @HeaderMap headers: Map<String, String>
    ): Completable

    /**
     * Gets a wishlist items for a given account.
     *
     * @param headers  a map containing the headers.
     * @param appId    the app ID context.
     * @param ids      a map containing the ids for the db item.
     * @return the [Single] of wishlist items
     */
    @GET("products/by_external_ids/{appId}?includeHiddenSizes=false")
    fun getWishlistItemsByIds(
        @HeaderMap headers: Map<String, String>,
        @Path("appId") appId: Int,
        @QueryMap ids: Map<String, String>
    ): Single<List<NetworkWishlistItem>>

    /**
     * Adds a [NetworkWishlistItemIds] to the wishlist.
     *
     * @param headers  a map containing the headers.
     * @param wishlistItemIds the [NetworkWishlistItemIds] to add to the wishlist.
     * @return a [Completable].
     */
    @POST("wishlist/items")
    fun addWishlistItem(
        @HeaderMap headers: Map<String, String>,
        @Body wishlistItemIds: NetworkWishlistItemIds
    ): Completable

    /**
     * Deletes a wishlist item for a given account.
     *
     * @param headers  a map containing the headers.
     * @param listingId the listing id of the item to remove.
     * @return the [Completable] of wishlist items
     */
    @DELETE("wishlist/items/{listingId}")
    fun deleteWishlistItem(
        @HeaderMap headers: Map<String, String>,
        @Path("listingId") listingId: String
    ): Completable

    /**
     * Gets the products for the specified IDs.
     *
     * @param headers     a map containing the headers.
     * @param productIds ids to comma separated string to fetch.
     * @return the [Single] of product items
     */
    @GET("products")
    fun getWishlistItemsByIdsV2(
        @HeaderMap headers: Map<String, String>,
        @Query("ids") productIds: String
    ): Single<List<NetworkWishlistItemV2>>

}
