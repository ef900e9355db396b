/*
 * Retrofit declarations for the product endpoints, each returning an RxJava `Single` that emits
 * one parsed response or an error. Every call puts `appId` in the path. Five methods share the
 * template `products/{apiFilter}/{appId}`, and the caller's `apiFilter` string chooses the server
 * endpoint. They differ only in their query parameters and in whether the body is parsed as a
 * `NetworkFilteredResult` or as a plain product list. Each `@QueryMap` entry is sent as its own
 * query parameter.
 */
package com.obvador.app.client.data.network.api.product.apis

import com.obvador.app.platform.data.network.api.product.models.NetworkFilteredResult
import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface HotTopicProductApi {
    @GET("products/detail/{appId}/{productId}")
    fun getProductDetails(
        @Path("appId") appId: Int,
        @Path("productId") productId: Int,
        @Query("poqUserId") poqUserId: String,
        @Query("externalId") externalId: String
    ): Single<NetworkProduct>

    /**
     * Each map entry becomes a query parameter, so the caller chooses both the parameter names and
     * the values for the ids.
     */
    @GET("products/by_external_ids/{appId}")
    fun getProductsByExternalIds(
        @Path("appId") appId: Int,
        @QueryMap ids: Map<String, String>
    ): Single<List<NetworkProduct>>

    /**
     * `categoryId` and `externalId` are sent as integers, alongside any extra `options`.
     */
    @GET("products/{apiFilter}/{appId}")
    fun getProductsInCategory(
        @Path("apiFilter") apiFilter: String,
        @Path("appId") appId: Int,
        @Query("categoryId") categoryId: Int,
        @Query("externalId") externalId: Int,
        @QueryMap options: Map<String, String>
    ): Single<NetworkFilteredResult>

    @GET("products/{apiFilter}/{appId}")
    fun getFilteredProducts(
        @Path("apiFilter") apiFilter: String,
        @Path("appId") appId: Int,
        @Query("keyword") keyword: String,
        @QueryMap options: Map<String, String>
    ): Single<NetworkFilteredResult>

    /**
     * The scanned content goes into the path, where Retrofit URL-encodes it by default.
     */
    @GET("products/scan/{appId}/{scanContent}")
    fun getScanProduct(
        @Path("appId") appId: Int,
        @Path("scanContent") scanContent: String
    ): Single<NetworkProduct>

    @GET("products/{apiFilter}/{appId}")
    fun getRelatedProducts(
        @Path("apiFilter") apiFilter: String,
        @Path("appId") appId: Int,
        @QueryMap options: Map<String, String>
    ): Single<NetworkFilteredResult>

    /**
     * Uses the same URL template as `getRelatedProducts`, but the body is parsed as a plain list.
     * The chosen `apiFilter` must return that shape.
     */
    @GET("products/{apiFilter}/{appId}")
    fun getRelatedProductsByExternalIds(
        @Path("apiFilter") apiFilter: String,
        @Path("appId") appId: Int,
        @QueryMap options: Map<String, String>
    ): Single<List<NetworkProduct>>

    /**
     * An overload of `getFilteredProducts` without the options map, which sends only `keyword`.
     */
    @GET("products/{apiFilter}/{appId}")
    fun getFilteredProducts(
        @Path("apiFilter") apiFilter: String,
        @Path("appId") appId: Int,
        @Query("keyword") keyword: String
    ): Single<NetworkFilteredResult>
}
