/*
 * Retrofit cart request that adds an optional favorite-store query parameter to the cart details
 * call, leaving it out when null.
 */
package com.obvador.app.client.data.datasource.network.api

import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCart
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface CustomCartApi {
    @GET("cart")
    fun getCartDetails(
        @HeaderMap headers: Map<String, String?>,
        @Query("favoriteStoreId") favoriteStoreId: String?,
    ): Single<NetworkCart>
}
