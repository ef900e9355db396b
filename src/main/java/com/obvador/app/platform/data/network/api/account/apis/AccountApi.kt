package com.obvador.app.platform.data.network.api.account.apis

import com.obvador.app.platform.data.network.api.account.models.NetworkAccessToken
import com.obvador.app.platform.data.network.api.account.models.NetworkCreateProfileRequest
import com.obvador.app.platform.data.network.api.account.models.NetworkLoginRequest
import com.obvador.app.platform.data.network.api.account.models.NetworkPostRefreshToken
import com.obvador.app.platform.data.network.api.account.models.NetworkProfile
import com.obvador.app.platform.data.network.api.account.models.NetworkUpdateProfileRequest

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Interface to bind account endpoints to retrofit
 */
interface AccountApi {

    /**
     * Login account network
     */
    @POST("account/login/{appId}/{poqUserId}")
    fun postLogin(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String,
        @Body networkLoginRequest: NetworkLoginRequest
    ): Single<NetworkProfile>

    /**
     * Refresh account token network
     */
    @POST("account/token/{appId}")
    fun postRefreshToken(
        @Path("appId") appId: Int,
        @Body networkPostRefreshToken: NetworkPostRefreshToken
    ): Single<NetworkAccessToken>

    /**
     * Create account
     */
    @POST("account/register/{appId}/{poqUserId}")
    fun postRegister(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String,
        @Body networkCreateProfileRequest: NetworkCreateProfileRequest
    ): Single<NetworkProfile>

    /**
     * Get account details
     */
    @POST("account/details/{appId}/{poqUserId}")
    fun getDetails(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String
    ): Single<NetworkProfile>

    /**
     * Update account
     */
    @POST("account/update/{appId}/{poqUserId}")
    fun postUpdate(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String,
        @Body networkUpdateProfileRequest: NetworkUpdateProfileRequest
    ): Single<NetworkProfile>
}
