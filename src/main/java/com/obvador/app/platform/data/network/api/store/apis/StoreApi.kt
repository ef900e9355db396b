package com.obvador.app.platform.data.network.api.store.apis

import com.obvador.app.platform.data.network.api.store.models.NetworkStore
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Interface defining all the web services used to retrieve stores from the eCommerce API.
 */
interface StoreApi {

    /**
     * Retrieves all the stores.
     *
     * @param appId The app that we are working with.
     */
    @GET("stores/{appId}")
    fun getStores(@Path("appId") appId: Int): Single<List<NetworkStore>>

    /**
     * Retrieves the details of a store.
     *
     * @param appId The app that we are working with.
     * @param storeId The code of the store to retrieve.
     * @return [NetworkStore] element.
     */
    @GET("stores/{appId}/{storeId}")
    fun getStoreDetails(
        @Path("appId") appId: Int,
        @Path("storeId") storeId: Int
    ): Single<NetworkStore>

    /**
     * Retrieves a list of the closest stores to a given postal code.
     *
     * @param appId The app that we are working with.
     * @param postalCode Postal code of the location you are looking for stores.
     *
     * @return list of the closest stores.
     */
    @GET("stores/closest/{appId}")
    fun getStoresByZipCode(
        @Path("appId") appId: Int,
        @Query("postalcode") postalCode: String
    ): Single<List<NetworkStore>>
}
