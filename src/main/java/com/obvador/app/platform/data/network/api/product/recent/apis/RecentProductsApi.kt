/*
 * Retrofit calls for a user's recently viewed products in an app: one posts viewed items and gets
 * products back, the other clears the list.
 */
package com.obvador.app.platform.data.network.api.product.recent.apis

import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import com.obvador.app.platform.data.network.api.product.recent.models.NetworkRecentProductsPostBody
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Api definition for handle recentProducts
 */
interface RecentProductsApi {


    /**
     * The result is wrapped in Response so callers can read the status code. The exclusion id and
     * the user id go in the query string, and the viewed items go in the body.
     */
    @POST("recommendations/apps/{appId}/products/_recently_viewed")
    fun getAndUpdateRecentProducts(@Path("appId") appId: Int,
                                   @Query("excludeProductId") excludeProductId: Int,
                                   @Query("poqUserId") poqUserId: String,
                                   @Body recentProductsPostBody: NetworkRecentProductsPostBody): Observable<Response<List<NetworkProduct>>>

    /**
     * Shares the POST's path and differs only in the HTTP verb.
     */
    @DELETE("recommendations/apps/{appId}/products/_recently_viewed")
    fun deleteRecentProducts(@Path("appId") appId: Int,
                             @Query("poqUserId") poqUserId: String): Completable
}
