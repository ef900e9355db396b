/*
 * Declares Retrofit GET calls for order data; each returns an RxJava Single that emits one parsed
 * response or an error.
 */
package com.obvador.app.platform.data.network.api.order.apis

import com.obvador.app.platform.data.network.api.order.models.NetworkOrder

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderApi {
    @GET("order/{appId}/{orderId}")
    fun getOrderDetails(@Path("appId") appId: Int,
                        @Path("orderId") orderId: String,
                        @Query("poqUserId") poqUserId: String): Single<NetworkOrder>

    /**
     * Unlike getOrderDetails, poqUserId is a path segment here, not a query parameter.
     */
    @GET("orders/{appId}/{poqUserId}")
    fun getOrderHistoryList(@Path("appId") appId: Int,
                            @Path("poqUserId") poqUserId: String): Single<List<NetworkOrder>>

}
