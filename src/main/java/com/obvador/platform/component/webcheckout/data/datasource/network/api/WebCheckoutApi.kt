package com.obvador.platform.component.webcheckout.data.datasource.network.api

import com.obvador.platform.component.webcheckout.data.datasource.network.model.NetworkCompleteOrderRequest
import com.obvador.platform.component.webcheckout.data.datasource.network.model.NetworkWebCheckout
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Api with web checkout endpoints
 */
public interface WebCheckoutApi {

    /**
     * Request for get web checkout url
     */
    @POST("checkout/start")
    public fun getWebCheckout(
        @HeaderMap headers: MutableMap<String, String>?
    ): Single<NetworkWebCheckout>

    /**
     * Request for complete web checkout url
     */
    @POST("checkout/complete")
    public fun completeWebCheckout(
        @HeaderMap headers: MutableMap<String, String>?,
        @Body networkCompleteOrderRequest: NetworkCompleteOrderRequest
    ): Completable
}
