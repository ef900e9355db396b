/*
 * Two GET calls on the same recommendations path that return product id strings. One filters by a
 * productId query and the other sends no query.
 */
package com.obvador.app.client.data.network.api.recommendedproducts.apis

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface HotTopicRecommendedProductApi {
    @GET("recommendations")
    fun getRecommendedProductsIdsList(
        @Query("productId") currentProductId: String
    ): Single<List<String>>

    @GET("recommendations")
    fun getRecommendedProducts(
    ): Single<List<String>>

}
