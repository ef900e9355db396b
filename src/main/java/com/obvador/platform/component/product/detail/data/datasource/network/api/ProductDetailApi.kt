/*
 * Retrofit definition of the product details request: a GET to products with caller-supplied
 * headers and an ids query, returning a list of network product details.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.api

import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkProductDetail
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

internal interface ProductDetailApi {

    @GET("products")
    fun getProductDetails(
        @HeaderMap headers: Map<String, String>,
        @Query(value = "ids") productIds: String
    ): Single<List<NetworkProductDetail>>
}
