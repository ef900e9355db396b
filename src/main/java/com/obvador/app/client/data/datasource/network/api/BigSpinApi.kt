/*
 * Retrofit endpoints for the spin wheel. One call returns an RxJava Single and the other is a
 * suspending coroutine call.
 */
package com.obvador.app.client.data.datasource.network.api

import com.obvador.app.client.data.datasource.network.model.NetworkBigSpin
import com.obvador.app.client.data.datasource.network.model.NetworkBigSpinWinnerPayload
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface BigSpinApi {

    @POST("big-wheel/extract-promotions")
    fun getSlices(@HeaderMap headers: Map<String, String>): Single<NetworkBigSpin>

    /**
     * Because it suspends and returns Unit, any response body is discarded and HTTP errors are
     * thrown as exceptions.
     */
    @POST("big-wheel/notify-promotion")
    suspend fun setBigSpinWinner(@Body payload: NetworkBigSpinWinnerPayload): Unit
}
