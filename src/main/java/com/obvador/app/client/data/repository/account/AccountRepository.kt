/*
 * Wraps the account API calls in RepositoryNetwork, which turns each service call into an
 * Observable of Result. Every call that needs an app id reads it from the current country config
 * at the moment of the call, so a country switch affects later requests only. When account
 * creation or a details fetch succeeds, the profile passes through handleAccountResult, which
 * links the customer tracking id to the Urban Airship named user. Profile updates and the epsilon
 * calls skip that step. The locally stored account comes from AccountPreferences, not from the
 * network.
 */
package com.obvador.app.client.data.repository.account

import com.obvador.app.client.data.models.HotTopicNetworkCreateAccountEpsilonData
import com.obvador.app.client.data.models.HotTopicNetworkUpdateAccountEpsilonData
import com.obvador.app.client.data.network.apiservice.account.AccountApiServiceImpl
import com.obvador.app.client.data.preferences.AccountPreferences
import com.obvador.app.client.domain.model.Customer
import com.obvador.app.client.domain.models.HotTopicValidateAddressData
import com.obvador.app.client.domain.models.HotTopicCreateAccountData
import com.obvador.app.client.domain.models.HotTopicCreateEpsilonRequest
import com.obvador.app.client.domain.models.HotTopicCustomProfile
import com.obvador.app.client.domain.models.HotTopicEpsilonData
import com.obvador.app.client.domain.models.HotTopicUpdateProfileRequest
import com.obvador.app.client.domain.models.UpdateEpsilonRequest
import com.obvador.app.platform.data.repository.RepositoryNetwork
import com.obvador.app.platform.domain.account.models.Profile
import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.domain.repository.CountryConfigRepository
import com.urbanairship.UAirship
import io.reactivex.Observable
import javax.inject.Inject

class AccountRepository @Inject constructor(
    private val countryConfigRepository: CountryConfigRepository,
    private val hotTopicAccountApiService: AccountApiServiceImpl,
    private val repositoryNetwork: RepositoryNetwork,
    private val customAccountStorage: AccountPreferences
) {

    /**
     * Reads result.data only when isSuccess is true. Nothing happens if the custom profile is not
     * a HotTopicCustomProfile or has no customerTrackingId. Otherwise that id becomes the Urban
     * Airship named user id.
     */
    private fun handleAccountResult(result: Result<Profile>) {
        if(result.isSuccess) {
            (result.data.custom as? HotTopicCustomProfile)?.customerTrackingId?.let {
                UAirship.shared().namedUser.setId(it)
            }
        }
    }

    fun createAccount(
        createAccountData: HotTopicCreateAccountData,
        epsilonData: HotTopicNetworkCreateAccountEpsilonData?,
        poqUserId: String
    ): Observable<Result<Profile>> {
        // The epsilon data may be null and is passed through unchanged. The poqUserId and the
        // current app id identify the account being registered.
        return repositoryNetwork.sendSingle(
            hotTopicAccountApiService.postRegister(
                countryConfigRepository.getCurrentCountryConfig().appId,
                poqUserId,
                createAccountData,
                epsilonData
            )
        ).doOnNext {
            // doOnNext runs the side effect for each emitted Result before it reaches subscribers;
            // handleAccountResult itself ignores failures.
            handleAccountResult(it)
        }
    }

    fun createEpsilon(createEpsilonRequest: HotTopicCreateEpsilonRequest): Observable<Result<HotTopicEpsilonData>> {
        return repositoryNetwork.sendSingle(
            hotTopicAccountApiService.createEpsilon(createEpsilonRequest)
        )
    }

    /**
     * Fetches the profile for the given user; a successful fetch also refreshes the Urban Airship
     * named user.
     */
    fun getDetails(poqUserId: String): Observable<Result<Profile>> {
        return repositoryNetwork.sendSingle(
            hotTopicAccountApiService.getDetails(
                countryConfigRepository.getCurrentCountryConfig().appId,
                poqUserId
            )
        ).doOnNext {
            handleAccountResult(it)
        }
    }

    /**
     * No request is made; the account comes straight from AccountPreferences.
     */
    fun createEmptyAccount(): Customer {
        return customAccountStorage.getAccount()
    }

    fun updateProfile(
        updateProfileRequest: HotTopicUpdateProfileRequest,
        epsilonData: HotTopicNetworkUpdateAccountEpsilonData?,
        poqUserId: String
    ): Observable<Result<Profile>> {

        // Unlike createAccount and getDetails, no doOnNext is attached here, so a successful
        // update does not touch the Urban Airship named user.
        return repositoryNetwork.sendSingle(
            hotTopicAccountApiService.postUpdate(
                countryConfigRepository.getCurrentCountryConfig().appId,
                poqUserId,
                updateProfileRequest,
                epsilonData
            )
        )
    }

    fun updateEpsilon(
        profileId: String,
        updateEpsilonRequest: UpdateEpsilonRequest
    ): Observable<Result<Any>> {
        // The target profile is given by profileId only; no app id or user id is sent.
        return repositoryNetwork.sendSingle(hotTopicAccountApiService.updateEpsilon(profileId, updateEpsilonRequest))
    }

    fun createEpsilonProfile(createEpsilonRequest: HotTopicCreateEpsilonRequest): Observable<Result<HotTopicValidateAddressData>> {
        // The request goes to the service's validateAddress call, and the result is typed as
        // HotTopicValidateAddressData.
        return repositoryNetwork.sendSingle(
            hotTopicAccountApiService.validateAddress(
               createEpsilonRequest
            )
        )

    }
}
