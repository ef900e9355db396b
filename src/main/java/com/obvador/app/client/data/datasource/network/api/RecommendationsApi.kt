/*
 * Retrofit call that returns recommendations for a named recommender as a plain list of strings;
 * productId is left out of the query when null.
 */
package com.obvador.app.client.data.datasource.network.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface RecommendationsApi {

    @GET("recommendations")
    fun getRecommendations(
        @Query("productId") productId: String?,
        @Query("recommenderName") recommenderName: String,
    ): Single<List<String>>
}
