/*
 * Serves account operations by combining remote calls with on-device storage. Each network method
 * reads the current country's appId and the user's poqUserId at call time. It then builds the
 * matching AccountApiService request and hands it to repositoryNetwork.sendSingle, which returns
 * an Observable of Result. saveProfile instead writes the profile to accountStorage when
 * subscribed and emits one success result. clearAccount wipes that storage.
 */
package com.obvador.app.platform.data.repository

import com.obvador.app.platform.data.network.apiservice.AccountApiService
import com.obvador.app.platform.data.storage.PlatformStorage
import com.obvador.app.platform.domain.account.models.AccountProfile
import com.obvador.app.platform.domain.account.models.LoginCredentials
import com.obvador.app.platform.domain.account.models.AccountSettings
import com.obvador.app.platform.domain.account.models.Profile
import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.domain.repository.AccountRepository
import com.obvador.app.platform.domain.repository.CountryConfigRepository
import com.obvador.platform.user.domain.interactor.GetUser
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject

/**
 * Implementation of [AccountRepository]
 *
 * @property countryConfigRepository    [CountryConfigRepository] to get information of current country in use
 * @property accountApiService          Account Api Service to represent endpoints to interact with
 * @property accountStorage             Preference to storage account information
 * @property repositoryNetwork          Network to operate
 * @property getUser Interactor to Getting [User] value related to the account
 */
public class PoqAccountRepository @Inject constructor(
        private val countryConfigRepository: CountryConfigRepository,
        private val accountApiService: AccountApiService,
        private val accountStorage: PlatformStorage,
        private val repositoryNetwork: RepositoryNetwork,
        private val getUser: GetUser) : AccountRepository{

    /**
     * Clears only the account data kept on the device; no request is sent to the backend.
     */
    override fun clearAccount() {
        accountStorage.clear()
    }

    override fun getProfile(): Observable<Result<Profile>> {
        // appId and poqUserId are read when getProfile is called, not when the Observable is
        // subscribed, so a country or user change after this call is not seen by the request.
        return repositoryNetwork.sendSingle(accountApiService
                        .getDetails(countryConfigRepository.getCurrentCountryConfig().appId,
                                getUser.execute().poqUserId))
    }

    override fun updateProfile(updateProfileRequest: AccountProfile): Observable<Result<Profile>> {

        return repositoryNetwork.sendSingle(accountApiService
                .updateProfile(
                        countryConfigRepository.getCurrentCountryConfig().appId,
                        getUser.execute().poqUserId,
                        updateProfileRequest))
    }

    override fun login(loginRequest: LoginCredentials): Observable<Result<Profile>> {
        return repositoryNetwork.sendSingle(accountApiService
                .login(
                        countryConfigRepository.getCurrentCountryConfig().appId,
                        getUser.execute().poqUserId,
                        loginRequest))
    }

    override fun saveProfile(profile: Profile): Observable<Result<Void>> {

        // Observable.create defers the write until subscription, so calling saveProfile without
        // subscribing stores nothing. Each subscription stores the profile again.
        return Observable.create { emitter -> emitStoreProfile(profile, emitter) }
    }

    override fun createProfile(createProfileRequest: AccountSettings): Observable<Result<Profile>> {
        return repositoryNetwork.sendSingle(accountApiService
                .createProfile(
                        countryConfigRepository.getCurrentCountryConfig().appId,
                        getUser.execute().poqUserId, createProfileRequest))
    }

    /**
     * Storage the [Profile] and emits the response
     */
    private fun emitStoreProfile(profile: Profile, emitter: ObservableEmitter<Result<Void>>) {

        val result = storeProfile(profile)

        // One result is emitted before completion. If storing throws, the exception leaves the
        // create lambda and RxJava delivers it as an error instead.
        emitter.onNext(result)
        emitter.onComplete()
    }

    /**
     * Storage the [Profile] and returns the response
     */
    private fun storeProfile(profile: Profile): Result<Void> {
        accountStorage.saveProfile(profile)
        // The success result carries null data because Void has no value, so callers can only
        // check its status.
        return Result(null, Result.STATUS_SUCCESS)
    }
}
