/*
 * Retrofit declarations for reading and writing the account profile: GET account/profile parses a
 * NetworkProfile, and PUT sends one as the body, returning a Completable with no response data.
 */
package com.obvador.platform.component.account.data.datasource.network.api

import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT

interface ProfileApi {

    @GET("account/profile")
    fun getProfile(
        @HeaderMap headers: Map<String, String>
    ): Single<NetworkProfile>

    @PUT("account/profile")
    fun updateProfile(
        @HeaderMap headers: Map<String, String>,
        @Body networkProfile: NetworkProfile
    ): Completable
}
