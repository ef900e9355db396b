package com.obvador.platform.component.catalogue.data.datasource.network.api

import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Collection of products related api endpoints.
 *
 */
public interface ProductApi {

    /**
     * Get the product details.
     * @param headers to be passed to the request
     * @param appId for the app
     * @param productId for the request product
     * @param poqUserId for the current user
     * @param externalId external id sent with the request
     */
    @GET("products/detail/{appId}/{productId}")
    public fun getProductDetails(
        @HeaderMap headers: Map<String, String>,
        @Path("appId") appId: Int,
        @Path("productId") productId: Int,
        @Query("poqUserId") poqUserId: String,
        @Query("externalId") externalId: String
    ): Single<NetworkProduct>

    /**
     * Get the products details.
     * @param headers to be passed to the request
     * @param appId for the app
     * @param ids to get all products details
     */
    @GET("products/by_external_ids/{appId}")
    public fun getProductsByExternalIds(
        @HeaderMap headers: Map<String, String>,
        @Path("appId") appId: Int,
        @QueryMap ids: Map<String, String>
    ): Single<List<NetworkProduct>>

}
