/*
 * Declares the address-book endpoints for Retrofit, which fills each {name} path segment from the
 * matching @Path argument and returns RxJava types that send the request when subscribed. Every
 * call is scoped by appId and poqUserId, and the write calls send a HotTopicNetworkAddress as the
 * JSON body.
 */
package com.obvador.app.client.data.network.api.addressbook.apis

import com.obvador.app.client.data.network.api.addressbook.models.HotTopicNetworkAddress
import com.obvador.app.platform.data.network.api.addressbook.models.PostAddressResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface HotTopicAddressBookApi {
    @GET("account/addresses/{appId}/{poqUserId}")
    fun getAddresses(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String
    ): Single<List<HotTopicNetworkAddress>>

    /**
     * POST here and PATCH below share the same path, arguments and body type and differ only in
     * HTTP verb.
     */
    @POST("account/address/{appId}/{poqUserId}")
    fun postAddress(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String,
        @Body networkAddress: HotTopicNetworkAddress
    ): Single<PostAddressResponse>

    @PATCH("account/address/{appId}/{poqUserId}")
    fun patchAddress(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String,
        @Body networkAddress: HotTopicNetworkAddress
    ): Single<PostAddressResponse>

    /**
     * Completable carries no value, only completion or an error.
     */
    @DELETE("account/address/{appId}/{poqUserId}/{addressId}")
    fun deleteAddress(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String,
        @Path("addressId") addressId: String
    ): Completable
}
