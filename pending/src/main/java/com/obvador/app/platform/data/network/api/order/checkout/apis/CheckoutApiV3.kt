/*
 * Declares the same begin and complete cart-transfer calls as a Retrofit interface. Unlike the
 * older interface, neither call has an app id path segment or a user id query.
 */
package com.obvador.app.platform.data.network.api.order.checkout.apis

import com.obvador.app.platform.data.network.api.order.checkout.models.NetworkBeginCartTransfer
import com.obvador.app.platform.data.network.api.order.checkout.models.NetworkCartTransferPostBody
import com.obvador.app.platform.data.network.api.order.checkout.models.NetworkEndCartTransfer

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface CheckoutApiV3 {

    /**
     * Both relative paths resolve against the base URL of the Retrofit instance that creates this
     * interface, so the body is the only per-call input.
     */
    @POST("checkout/start")
    fun beginCartTransfer(@Body cartTransferPostBody: NetworkCartTransferPostBody
    ): Single<NetworkBeginCartTransfer>

    @POST("checkout/complete")
    fun completeCartTransfer(@Body endCartTransfer: NetworkEndCartTransfer
    ): Completable

}
