/*
 * Retrofit declarations for product lists: the first search is built from query parameters, and
 * later pages come from a URL given at call time.
 */
package com.obvador.platform.component.product.list.data.datasource.network.api

import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkProductList

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * API for product list.
 */
interface ProductListApi {

    /**
     * The relative path is resolved against the Retrofit base URL, and each query map entry
     * becomes a query parameter.
     */
    @GET("search")
    fun getProductList(
        @HeaderMap headers: Map<String, String>,
        @QueryMap queryMap: Map<String, String>,
    ): Single<NetworkProductList>

    @GET
    fun getProductListPage(
        @HeaderMap headers: Map<String, String>,
        @Url pageUrl: String,
        @QueryMap queryMap: Map<String, String> = emptyMap(),
    ): Single<NetworkProductList>
}
