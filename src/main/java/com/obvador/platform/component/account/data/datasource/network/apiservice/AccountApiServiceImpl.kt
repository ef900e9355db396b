/*
 * Implements AccountApiService by passing each Retrofit call from AccountApi through a
 * ResultTransformer, which turns it into a Single of PoqResult, then moving the subscription onto
 * the RxJava io scheduler. Two transformers are held: one with Notice errors, used by every method
 * except login, and one with AccountContentState errors, used only by login. Endpoints that return
 * a Completable go through mapCompletableToResult, which gives Unit on success.
 */
package com.obvador.platform.component.account.data.datasource.network.apiservice

import com.obvador.app.platform.data.network.api.models.NetworkCookie
import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.platform.component.account.data.datasource.network.api.AccountApi
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAuthentication
import com.obvador.platform.component.account.data.datasource.network.model.NetworkCreateProfileRequest
import com.obvador.platform.component.account.data.datasource.network.model.NetworkCredentials
import com.obvador.platform.component.account.data.datasource.network.model.NetworkMigrateUser
import com.obvador.platform.component.account.data.datasource.network.model.NetworkRefreshTokenRequest
import com.obvador.platform.component.account.domain.model.AccountContentState
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Both transformers are injected, so how network failures become a Notice or an
 * AccountContentState is decided outside this class.
 */
class AccountApiServiceImpl(
    private val accountApi: AccountApi,
    private val networkResultToPoqResultMapper: ResultTransformer<Notice>,
    private val networkResultToPoqResultLoginMapper: ResultTransformer<AccountContentState>
) : AccountApiService {

    override fun register(
        headersMap: Map<String, String>,
        networkCreateProfileRequest: NetworkCreateProfileRequest
    ): Single<PoqResult<NetworkAuthentication, Notice>> {
        // subscribeOn applies to the whole chain above it, so the Retrofit call is subscribed on
        // the io scheduler whatever thread the caller subscribes from. No observeOn is applied
        // here, so choosing the thread that receives results is up to the caller.
        return networkResultToPoqResultMapper
            .mapToResult(accountApi.register(headersMap, networkCreateProfileRequest))
            .subscribeOn(Schedulers.io())
    }

    override fun refreshToken(
        headersMap: Map<String, String>,
        networkRefreshTokenRequest: NetworkRefreshTokenRequest
    ): Single<PoqResult<NetworkAuthentication, Notice>> {
        return networkResultToPoqResultMapper
            .mapToResult(accountApi.refreshToken(headersMap, networkRefreshTokenRequest))
            .subscribeOn(Schedulers.io())
    }

    /**
     * logout's Completable has no value, so mapCompletableToResult is used instead of mapToResult
     * to produce a Unit success.
     */
    override fun logout(headersMap: Map<String, String>): Single<PoqResult<Unit, Notice>> {
        return networkResultToPoqResultMapper
            .mapCompletableToResult(accountApi.logout(headersMap))
            .subscribeOn(Schedulers.io())
    }

    override fun getCookies(headersMap: Map<String, String>): Single<PoqResult<List<NetworkCookie>, Notice>> {
        return networkResultToPoqResultMapper
            .mapToResult(accountApi.getCookies(headersMap))
            .subscribeOn(Schedulers.io())
    }

    override fun createGuestToken(headersMap: Map<String, String>): Single<PoqResult<NetworkAuthentication, Notice>> {
        return networkResultToPoqResultMapper
            .mapToResult(accountApi.createGuestToken(headersMap))
            .subscribeOn(Schedulers.io())
    }

    override fun login(
        headersMap: Map<String, String>,
        networkCredentials: NetworkCredentials
    ): Single<PoqResult<NetworkAuthentication, AccountContentState>> {
        // This is the only method using the login transformer, so a failed login reports an
        // AccountContentState rather than a Notice.
        return networkResultToPoqResultLoginMapper
            .mapToResult(accountApi.login(headersMap, networkCredentials))
            .subscribeOn(Schedulers.io())
    }

    override fun migrateCredentialsToTokenUser(
        headersMap: Map<String, String>,
        networkMigrateUser: NetworkMigrateUser
    ): Single<PoqResult<NetworkAuthentication, Notice>> {
        return networkResultToPoqResultMapper
            .mapToResult(accountApi.migrateCredentialsToTokenUser(headersMap, networkMigrateUser))
            .subscribeOn(Schedulers.io())
    }
}
