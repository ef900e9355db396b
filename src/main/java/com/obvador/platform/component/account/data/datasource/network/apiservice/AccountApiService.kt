/*
 * Result-wrapping counterpart of AccountApi. Each method mirrors one endpoint but emits a
 * PoqResult holding either the data or an error value, so callers read both outcomes from the same
 * Single.
 */
package com.obvador.platform.component.account.data.datasource.network.apiservice

import com.obvador.app.platform.data.network.api.models.NetworkCookie
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAuthentication
import com.obvador.platform.component.account.data.datasource.network.model.NetworkCreateProfileRequest
import com.obvador.platform.component.account.data.datasource.network.model.NetworkCredentials
import com.obvador.platform.component.account.data.datasource.network.model.NetworkMigrateUser
import com.obvador.platform.component.account.data.datasource.network.model.NetworkRefreshTokenRequest
import com.obvador.platform.component.account.domain.model.AccountContentState
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

interface AccountApiService {

    fun register(
        headersMap: Map<String, String>,
        networkCreateProfileRequest: NetworkCreateProfileRequest
    ): Single<PoqResult<NetworkAuthentication, Notice>>

    fun refreshToken(
        headersMap: Map<String, String>,
        networkRefreshTokenRequest: NetworkRefreshTokenRequest
    ): Single<PoqResult<NetworkAuthentication, Notice>>

    /**
     * The logout endpoint has no response body, so success carries Unit.
     */
    fun logout(headersMap: Map<String, String>): Single<PoqResult<Unit, Notice>>

    fun getCookies(headersMap: Map<String, String>): Single<PoqResult<List<NetworkCookie>, Notice>>

    fun createGuestToken(headersMap: Map<String, String>): Single<PoqResult<NetworkAuthentication, Notice>>

    /**
     * Only login uses AccountContentState as its error type; every other method here uses Notice.
     */
    fun login(
        headersMap: Map<String, String>,
        networkCredentials: NetworkCredentials
    ): Single<PoqResult<NetworkAuthentication, AccountContentState>>

    /**
     * Sends a NetworkMigrateUser and, on success, yields the NetworkAuthentication the server
     * returns.
     */
    fun migrateCredentialsToTokenUser(
        headersMap: Map<String, String>,
        networkMigrateUser: NetworkMigrateUser
    ): Single<PoqResult<NetworkAuthentication, Notice>>

}
