/*
 * Retrofit endpoint declarations for the account flows. Each call takes a header map built by the
 * caller, which Retrofit adds as request headers, and each path is relative to the client's base
 * URL. Most calls return a Single of the parsed NetworkAuthentication or cookie list. logout
 * returns a Completable with no body.
 */
package com.obvador.platform.component.account.data.datasource.network.api

import com.obvador.app.platform.data.network.api.models.NetworkCookie
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAuthentication
import com.obvador.platform.component.account.data.datasource.network.model.NetworkCreateProfileRequest
import com.obvador.platform.component.account.data.datasource.network.model.NetworkCredentials
import com.obvador.platform.component.account.data.datasource.network.model.NetworkMigrateUser
import com.obvador.platform.component.account.data.datasource.network.model.NetworkRefreshTokenRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface AccountApi {

    @POST("account/register")
    fun register(
        @HeaderMap headers: Map<String, String>,
        @Body networkCreateProfileRequest: NetworkCreateProfileRequest
    ): Single<NetworkAuthentication>

    /**
     * This path, like account/guest-token below, matches a pattern TokenAuthenticator checks so
     * that it never retries it, so renaming either path changes that behaviour.
     */
    @POST("account/refresh-token")
    fun refreshToken(
        @HeaderMap headers: Map<String, String>,
        @Body networkRefreshTokenRequest: NetworkRefreshTokenRequest
    ): Single<NetworkAuthentication>

    @POST("account/logout")
    fun logout(@HeaderMap headers: Map<String, String>): Completable

    @GET("account/cookies")
    fun getCookies(@HeaderMap headers: Map<String, String>): Single<List<NetworkCookie>>

    @POST("account/guest-token")
    fun createGuestToken(@HeaderMap headers: Map<String, String>): Single<NetworkAuthentication>

    @POST("account/login")
    fun login(
        @HeaderMap headers: Map<String, String>,
        @Body networkCredentials: NetworkCredentials
    ): Single<NetworkAuthentication>

    /**
     * Sends the NetworkMigrateUser body and, like login and register, answers with a
     * NetworkAuthentication.
     */
    @POST("account/migrate")
    fun migrateCredentialsToTokenUser(
        @HeaderMap headers: Map<String, String>,
        @Body networkMigrateUser: NetworkMigrateUser
    ): Single<NetworkAuthentication>
}
