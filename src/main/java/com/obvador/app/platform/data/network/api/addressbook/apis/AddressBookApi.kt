/*
 * Declares a Retrofit service that reads, deletes and saves a user's addresses. Each call fills
 * the appId and poqUserId path segments and returns an RxJava type whose request runs when it is
 * subscribed to.
 */
package com.obvador.app.platform.data.network.api.addressbook.apis

import com.obvador.app.platform.data.network.api.addressbook.models.NetworkAddress
import com.obvador.app.platform.data.network.api.addressbook.models.PostAddressResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AddressBookApi {

    @GET("Account/Addresses/{appId}/{poqUserId}")
    fun getAddresses(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String
    ): Single<List<NetworkAddress>>

    /**
     * Completable reports only success or failure, so any response body is ignored.
     */
    @GET("Account/DeleteAddress/{appId}/{poqUserId}/{addressId}")
    fun deleteAddress(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String,
        @Path("addressId") addressId: String
    ): Completable

    @POST("Account/SaveAddress/{appId}/{poqUserId}")
    fun postAddress(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String,
        @Body networkAddress: NetworkAddress
    ): Single<PostAddressResponse>
}
