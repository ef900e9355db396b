/*
 * Retrofit endpoints for store stock lookups: a search that lists stores for one SKU, a stock
 * check at a single store, and a follow-up request that fetches a later page from a URL.
 */
package com.obvador.app.client.data.datasource.network.api

import com.obvador.app.client.data.datasource.network.model.NetworkBopisStore
import com.obvador.app.client.data.datasource.network.model.NetworkBopisStoreList
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface BopisStoresApi {

    /**
     * Retrofit leaves out any query parameter passed as null, so an unset favorite store, zip code
     * or coordinate is not sent.
     */
    @GET("stores/stock/{appId}")
    fun getStores(
        @HeaderMap headers: Map<String, String?>,
        @Path("appId") appId: String,
        @Query("sku") sku: String,
        @Query("favoriteStoreId") favoriteStoreId: String?,
        @Query("zipCode") zipCode: String?,
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?,
        @Query("notAvailableShipToStore") notAvailableShipToStore: Boolean?,
    ): Single<NetworkBopisStoreList>

    @GET("stores/stock/{appId}/{storeId}")
    fun getStoreAvailability(
        @HeaderMap headers: Map<String, String?>,
        @Path("appId") appId: String,
        @Path("storeId") storeId: String,
        @Query("sku") sku: String,
        @Query("notAvailableShipToStore") notAvailableShipToStore: Boolean?,
    ): Single<NetworkBopisStore>

    @GET
    fun getStoresPage(
        @HeaderMap headers: Map<String, String?>,
        @Url pageUrl: String,
    ): Single<NetworkBopisStoreList>
}
