/*
 * Retrofit endpoints that fetch one app's category as an Rx Single list of NetworkCategory, either
 * plain or with extra query parameters.
 */
package com.obvador.app.platform.data.network.api.category.apis

import com.obvador.app.platform.data.network.api.category.models.NetworkCategory
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface CategoryApi {

    @GET("categories/{appId}/{categoryId}")
    fun getCategory(
        @Path("appId") appId: Int,
        @Path("categoryId") categoryId: Int): Single<List<NetworkCategory>>

    /**
     * Same path as the plain overload, and each map entry becomes a query parameter.
     */
    @GET("categories/{appId}/{categoryId}")
    fun getCategory(
        @Path("appId") appId: Int,
        @Path("categoryId") categoryId: Int,
        @QueryMap options: Map<String, String>): Single<List<NetworkCategory>>

}
