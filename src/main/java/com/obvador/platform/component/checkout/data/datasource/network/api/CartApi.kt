/*
 * Retrofit endpoints for reading the bag, adding items, changing lines, and adding or removing
 * vouchers. Paths are relative to the Retrofit base URL, and each call sends the header map its
 * caller passes in.
 */
package com.obvador.platform.component.checkout.data.datasource.network.api

import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkAddToCartRequest
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkAddVoucherRequest
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCart
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkDeleteVoucherRequest
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkUpdateCart
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST

/**
 * The bag of the user the headers name; every call answers with the whole bag.
 */
interface CartApi {

    /**
     * Each subscription to the returned Single sends a new request.
     */
    @GET("cart")
    fun getCart(@HeaderMap headers: Map<String, String?>): Single<NetworkCart>

    @POST("cart/items")
    fun addToCart(
        @HeaderMap headers: Map<String, String?>,
        @Body addToCartRequest: NetworkAddToCartRequest
    ): Single<NetworkCart>

    /**
     * PATCH sends only the lines listed in NetworkUpdateCart, not the whole bag.
     */
    @PATCH("cart")
    fun updateCart(
        @HeaderMap headers: Map<String, String?>,
        @Body updateCart: NetworkUpdateCart
    ): Single<NetworkCart>

    @POST("cart/vouchers")
    fun addVoucher(
        @HeaderMap headers: Map<String, String?>,
        @Body addVoucher: NetworkAddVoucherRequest
    ): Single<NetworkCart>

    @HTTP(method = "DELETE", path = "cart/vouchers", hasBody = true)
    fun deleteVoucher(
        @HeaderMap headers: Map<String, String?>,
        @Body deleteVoucher: NetworkDeleteVoucherRequest
    ): Single<NetworkCart>
}
