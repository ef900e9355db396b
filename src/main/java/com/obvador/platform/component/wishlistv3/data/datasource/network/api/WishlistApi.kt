/*
 * Declares the Retrofit endpoints for the whole wishlist: fetching the first page, fetching a
 * later page by its full URL, and deleting the list. Headers are passed per call.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.api

import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlist
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface WishlistApi {

    /**
     * Gets the wishlist.
     */
    @GET("wishlist")
    fun getWishlist(@HeaderMap headers: Map<String, String>): Single<NetworkWishlist>

    @GET()
    fun getWishlistPage(
        @HeaderMap headers: Map<String, String>,
        @Url pageUrl: String
    ): Single<NetworkWishlist>

    /**
     * Deletes the wishlist.
     */
    @DELETE("wishlist")
    fun deleteWishlist(
        @HeaderMap headers: Map<String, String>
    ): Completable
}
