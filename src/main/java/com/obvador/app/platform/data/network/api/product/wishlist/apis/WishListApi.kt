/*
 * Retrofit calls that read and change a user's wish list, each addressed by app id and user id in
 * the path. Reads return Singles, and writes return Completables that only signal success or
 * failure.
 */
package com.obvador.app.platform.data.network.api.product.wishlist.apis

import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import com.obvador.app.platform.data.network.api.product.wishlist.models.NetworkPostWishList
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Api definition for handle WishList
 */
interface WishListApi {

    /**
     * Retrofit leaves a null storeId out of the query string.
     */
    @GET("wishlist/{appId}/{poqUserId}")
    fun getWishList(@Path("appId") appId: Int,
                    @Path("poqUserId") poqUserId: String,
                    @Query("storeId") storeId: Int?): Single<List<NetworkProduct>>

    /**
     * Returns only product ids, a lighter read than the full product list.
     */
    @GET("wishlist/ProductIDs/{appId}/{poqUserId}")
    fun getWishListProductIDs(@Path("appId") appId: Int,
                              @Path("poqUserId") poqUserId: String): Single<List<Int>>

    @POST("wishlist/{appId}/{poqUserId}")
    fun postWishList(@Path("appId") appId: Int,
                     @Path("poqUserId") poqUserId: String,
                     @Body body: NetworkPostWishList): Completable

    /**
     * Clears the whole list, while deleteWishListItem removes just the one product named in the
     * path.
     */
    @DELETE("wishlist/{appId}/{poqUserId}")
    fun deleteWishList(@Path("appId") appId: Int,
                       @Path("poqUserId") poqUserId: String): Completable

    @DELETE("wishlist/{appId}/{poqUserId}/{productId}")
    fun deleteWishListItem(@Path("appId") appId: Int,
                           @Path("poqUserId") poqUserId: String,
                           @Path("productId") productId: Int): Completable
}
