/*
 * Declares Retrofit endpoints for the account profile, the epsilon record and address validation.
 * Each call returns an RxJava Single that emits one decoded response body or an error. Path
 * parameters are substituted into the relative URL, and body parameters are serialized as the
 * request body. The four account calls all take appId and poqUserId in the path and all return
 * HotTopicNetworkProfile.
 */
package com.obvador.app.client.data.network.api.account.apis

import com.obvador.app.client.data.models.HotTopicNetworkValidateAddressData
import com.obvador.app.client.data.network.api.account.models.HotTopicNetworkCreateAccountRequest
import com.obvador.app.client.data.network.api.account.models.HotTopicNetworkCreateEpsilonRequest
import com.obvador.app.client.data.network.api.account.models.HotTopicNetworkEpsilonData
import com.obvador.app.client.data.network.api.account.models.HotTopicNetworkProfile
import com.obvador.app.client.data.network.api.account.models.HotTopicNetworkUpdateEpsilonRequest
import com.obvador.app.client.data.network.api.account.models.HotTopicNetworkUpdateProfileRequest
import com.obvador.app.platform.data.network.api.account.models.NetworkLoginRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface HotTopicAccountApi {
    /**
     * Uses POST even though no body is sent, so the identifiers travel only in the path.
     */
    @POST("account/details/{appId}/{poqUserId}")
    fun getDetails(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String
    ): Single<HotTopicNetworkProfile>

    @POST("account/register/{appId}/{poqUserId}")
    fun postRegister(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String,
        @Body networkCreateAccountRequest: HotTopicNetworkCreateAccountRequest
    ): Single<HotTopicNetworkProfile>

    @POST("account/update/{appId}/{poqUserId}")
    fun postUpdate(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String,
        @Body networkUpdateProfileRequest: HotTopicNetworkUpdateProfileRequest
    ): Single<HotTopicNetworkProfile>

    /**
     * The segment is spelled "Login" with a capital L, and the path is sent exactly as written.
     */
    @POST("account/Login/{appId}/{poqUserId}")
    fun postLogin(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String,
        @Body networkLoginRequest: NetworkLoginRequest
    ): Single<HotTopicNetworkProfile>

    /**
     * The trailing slash is part of the relative URL that is resolved against the base URL.
     */
    @POST("epsilon/create/")
    fun createEpsilon(
        @Body networkCreateEpsilonRequest: HotTopicNetworkCreateEpsilonRequest
    ): Single<HotTopicNetworkEpsilonData>

    /**
     * With Single<Any>, the response body is decoded without a specific model type.
     */
    @PUT("epsilon/address/{profileId}")
    fun updateEpsilon(
        @Path("profileId") profileId: String,
        @Body networkUpdateEpsilonRequest: HotTopicNetworkUpdateEpsilonRequest
    ): Single<Any>

    /**
     * Takes the same request type as createEpsilon, so the same address payload can be validated
     * or submitted.
     */
    @POST("address/validate")
    fun validateAddress(
        @Body networkCreateEpsilonRequest: HotTopicNetworkCreateEpsilonRequest
    ): Single<HotTopicNetworkValidateAddressData>
}
