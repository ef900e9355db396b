/*
 * Declares a Retrofit interface with two POST calls that begin and complete a cart transfer. Each
 * call is scoped by an app id in the path and a user id in the query.
 */
package com.obvador.app.platform.data.network.api.order.checkout.apis

import com.obvador.app.platform.data.network.api.order.checkout.models.NetworkBeginCartTransfer
import com.obvador.app.platform.data.network.api.order.checkout.models.NetworkCartTransferPostBody
import com.obvador.app.platform.data.network.api.order.checkout.models.NetworkEndCartTransfer

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CheckoutApi {

    /**
     * The app id fills the path segment and the user id becomes a query parameter. The body goes
     * through the Retrofit instance's converter, and the parsed reply arrives once in the Single.
     */
    @POST("CartTransfer/apps/{appId}/Begin")
    fun beginCartTransfer(@Path("appId") appId: Int,
                          @Query("poqUserId") poqUserId: String,
                          @Body cartTransferPostBody: NetworkCartTransferPostBody
    ): Single<NetworkBeginCartTransfer>

    /**
     * Completable reports only success or error, so any response body is ignored.
     */
    @POST("CartTransfer/apps/{appId}/Complete")
    fun completeCartTransfer(@Path("appId") appId: Int,
                             @Query("poqUserId") poqUserId: String,
                             @Body endCartTransfer: NetworkEndCartTransfer
    ): Completable

}
