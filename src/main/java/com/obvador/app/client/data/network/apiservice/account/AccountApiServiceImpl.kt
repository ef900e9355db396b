/*
 * Implements the platform AccountApiService for this client. Profile update and profile creation
 * pass straight to a delegate service, while login, details, registration, updates and the Epsilon
 * and address calls go to HotTopicAccountApi. Where a request body is sent, an injected mapper
 * first converts the domain model to a network model, and most responses are mapped back to domain
 * models.
 */
package com.obvador.app.client.data.network.apiservice.account

import com.obvador.app.client.data.models.HotTopicNetworkCreateAccountEpsilonData
import com.obvador.app.client.data.models.HotTopicNetworkUpdateAccountEpsilonData
import com.obvador.app.client.data.models.HotTopicNetworkValidateAddressData
import com.obvador.app.client.data.network.api.account.apis.HotTopicAccountApi
import com.obvador.app.client.data.network.mapper.HotTopicNetworkAccountRequestMapper
import com.obvador.app.client.data.network.mapper.HotTopicNetworkEpsilonDataMapper
import com.obvador.app.client.data.network.mapper.AccountProfileMapper
import com.obvador.app.client.domain.models.HotTopicCreateAccountData
import com.obvador.app.client.domain.models.HotTopicCreateEpsilonRequest
import com.obvador.app.client.domain.models.HotTopicEpsilonData
import com.obvador.app.client.domain.models.HotTopicUpdateProfileRequest
import com.obvador.app.client.domain.models.UpdateEpsilonRequest
import com.obvador.app.client.domain.models.HotTopicValidateAddressData
import com.obvador.app.platform.data.network.apiservice.AccountApiService
import com.obvador.app.platform.data.network.mapper.LoginRequestMapper
import com.obvador.app.platform.domain.account.models.AccountSettings
import com.obvador.app.platform.domain.account.models.LoginCredentials
import com.obvador.app.platform.domain.account.models.AccountProfile
import com.obvador.app.platform.domain.account.models.Profile
import com.obvador.app.platform.mapper.Mapper
import io.reactivex.Single
import javax.inject.Inject

/**
 * The delegate serves the two interface calls this class does not build itself. The mapper fields
 * are named by direction: domain to network for requests, and network to domain for responses.
 */
class AccountApiServiceImpl @Inject constructor(
    private val delegate: AccountApiService,
    private val api: HotTopicAccountApi,
    private val domainToNetworkAccountMapper: HotTopicNetworkAccountRequestMapper,
    private val networkToDomainProfileMapper: AccountProfileMapper,
    private val networkToDomainEpsilonDataMapper: HotTopicNetworkEpsilonDataMapper,
    private val networkToDomainAddressValidationDataMapper: Mapper<HotTopicValidateAddressData, HotTopicNetworkValidateAddressData>,
    private val domainToNetworkLoginRequestMapper: LoginRequestMapper,
) : AccountApiService {

    /**
     * This is passed through unchanged to the delegate and touches neither HotTopicAccountApi nor
     * the mappers here.
     */
    override fun updateProfile(
        appId: Int,
        poqUserId: String,
        updateProfileRequest: AccountProfile
    ): Single<Profile> = delegate.updateProfile(appId, poqUserId, updateProfileRequest)

    /**
     * The credentials become the network login body before the call, and the returned network
     * profile is mapped to a domain Profile. A failed call reaches the subscriber as an error and
     * is not mapped.
     */
    override fun login(
        appId: Int,
        poqUserId: String,
        loginRequest: LoginCredentials
    ): Single<Profile> = api.postLogin(
        appId = appId,
        poqUserId = poqUserId,
        domainToNetworkLoginRequestMapper.mapToLoginRequest(loginRequest)
    ).map(networkToDomainProfileMapper::map)

    /**
     * This is also left to the delegate; postRegister is the separate path that carries Epsilon
     * data.
     */
    override fun createProfile(
        appId: Int,
        poqUserId: String,
        createProfileRequest: AccountSettings
    ): Single<Profile> = delegate.createProfile(appId, poqUserId, createProfileRequest)

    /**
     * This reads through HotTopicAccountApi instead of the delegate and reuses the profile mapper
     * that login uses.
     */
    override fun getDetails(
        appId: Int,
        poqUserId: String
    ): Single<Profile> = api.getDetails(appId = appId, poqUserId = poqUserId).map(networkToDomainProfileMapper::map)


    /**
     * This method is not part of AccountApiService, so callers need the concrete type.
     * validateAddress reuses the same toCreateEpsilonRequest conversion, so a change to it affects
     * both calls.
     */
    fun createEpsilon(createEpsilonRequest: HotTopicCreateEpsilonRequest): Single<HotTopicEpsilonData> {
        return api.createEpsilon(domainToNetworkAccountMapper.toCreateEpsilonRequest(createEpsilonRequest))
            .map(networkToDomainEpsilonDataMapper::map)
    }

    /**
     * epsilonData is already a network model and may be null; it goes to the request mapper as it
     * is.
     */
    fun postRegister(
        appId: Int,
        poqUserId: String,
        createAccountData: HotTopicCreateAccountData,
        epsilonData: HotTopicNetworkCreateAccountEpsilonData?

    ): Single<Profile> {
        return api.postRegister(
            appId = appId,
            poqUserId = poqUserId,
            domainToNetworkAccountMapper.toCreateAccountRequest(
                createAccountData = createAccountData,
                epsilonData = epsilonData
            )
        ).map(networkToDomainProfileMapper::map)
    }

    /**
     * Uses HotTopicUpdateProfileRequest plus optional Epsilon data, separate from the interface's
     * updateProfile.
     */
    fun postUpdate(
        appId: Int,
        poqUserId: String,
        updateProfileRequest: HotTopicUpdateProfileRequest,
        epsilonData: HotTopicNetworkUpdateAccountEpsilonData?
    ): Single<Profile> {
        return api.postUpdate(
            appId = appId,
            poqUserId = poqUserId,
            domainToNetworkAccountMapper.toUpdateProfileRequest(updateProfileRequest, epsilonData)
        ).map(networkToDomainProfileMapper::map)
    }

    /**
     * The API result is returned as Single<Any> with no response mapping, so callers can only tell
     * success from error. The call is keyed by profileId, not by appId and poqUserId.
     */
    fun updateEpsilon(profileId: String, updateEpsilonRequest: UpdateEpsilonRequest): Single<Any> {
        return api.updateEpsilon(
            profileId,
            domainToNetworkAccountMapper.toUpdateEpsilonRequest(updateEpsilonRequest)
        )
    }

    /**
     * This sends the same body as createEpsilon but maps the response into address validation data
     * with the injected generic Mapper.
     */
    fun validateAddress(createEpsilonRequest: HotTopicCreateEpsilonRequest): Single<HotTopicValidateAddressData> {
        return api.validateAddress(
            domainToNetworkAccountMapper.toCreateEpsilonRequest(createEpsilonRequest)
        ).map(networkToDomainAddressValidationDataMapper::map)
    }
}
