/*
 * Declares the Retrofit endpoints for finding stores under an app id, each returning an RxJava
 * Single. The two searches share the stores/{appId} path and differ only in their query
 * parameters.
 */
package com.obvador.app.client.data.network.api.store

import com.obvador.app.client.data.models.HotTopicNetworkStore
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface HotTopicStoreApi {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null lat or lng is not sent.
     */
    @GET("stores/{appId}")
    fun getStoresByLocation(
        @Path("appId") appId: Int,
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?
    ): Single<List<HotTopicNetworkStore>>

    @GET("stores/{appId}")
    fun getStoresByZipCode(
        @Path("appId") appId: Int,
        @Query("postalCode") zipCode: String
    ): Single<List<HotTopicNetworkStore>>

    @GET("stores/{appId}/{storeId}")
    fun getStoreDetails(
        @Path("appId") appId: Int,
        @Path("storeId") storeId: Int,
        @Query("externalStoreId") externalStoreId: String?
    ): Single<HotTopicNetworkStore>
}
