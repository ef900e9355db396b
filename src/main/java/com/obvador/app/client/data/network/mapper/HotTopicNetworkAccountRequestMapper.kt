/*
 * Converts domain account data into the network request bodies for creating and updating accounts
 * and their Epsilon data. Dates go through DateToNetworkStringMapper and addresses go through
 * DomainToNetworkEpsilonAddressMapper. The profile update also reads the stored user for the
 * current country. Each method builds one request and keeps no state between calls.
 */
package com.obvador.app.client.data.network.mapper

import com.obvador.app.client.data.models.HotTopicNetworkCreateAccountEpsilonData
import com.obvador.app.client.data.models.HotTopicNetworkUpdateAccountEpsilonData
import com.obvador.app.client.data.network.api.account.models.HotTopicNetworkCreateAccountRequest
import com.obvador.app.client.data.network.api.account.models.HotTopicNetworkCreateEpsilonRequest
import com.obvador.app.client.data.network.api.account.models.HotTopicNetworkUpdateEpsilonRequest
import com.obvador.app.client.data.network.api.account.models.HotTopicNetworkUpdateProfileRequest
import com.obvador.app.client.domain.models.HotTopicCreateAccountData
import com.obvador.app.client.domain.models.HotTopicCreateEpsilonRequest
import com.obvador.app.client.domain.models.HotTopicUpdateProfileRequest
import com.obvador.app.client.domain.models.UpdateEpsilonRequest
import com.obvador.app.platform.data.network.api.account.models.NetworkCredentials
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.platform.user.data.datasource.local.localstorage.UserStorage
import javax.inject.Inject

class HotTopicNetworkAccountRequestMapper @Inject constructor(
    private val domainToNetworkDateMapper: DateToNetworkStringMapper,
    private val domainToNetworkEpsilonAddressMapper: DomainToNetworkEpsilonAddressMapper,
    private val userStorage: UserStorage,
    private val getCurrentCountryConfig: CurrentCountryConfigProvider
) {

    /**
     * A null birthDate stays null, and the single domain address is sent as a one-element
     * addresses list.
     */
    fun toCreateEpsilonRequest(request: HotTopicCreateEpsilonRequest) =
        HotTopicNetworkCreateEpsilonRequest(
            birthDate = request.birthDate?.let { domainToNetworkDateMapper.map(it) },
            firstName = request.firstName,
            lastName = request.lastName,
            emailAddress = request.emailAddress,
            phoneNumber = request.phoneNumber,
            addresses = listOf(domainToNetworkEpsilonAddressMapper.map(request.address))
        )

    /**
     * The email is also used as the credentials username, and the password is sent both in the
     * credentials and in the profile. isPromotion is set on both the profile and the outer
     * request. epsilonData, which may be null, becomes the profile's customData.
     */
    fun toCreateAccountRequest(createAccountData: HotTopicCreateAccountData, epsilonData: HotTopicNetworkCreateAccountEpsilonData?) =
        HotTopicNetworkCreateAccountRequest(
            credentials = NetworkCredentials().apply {
                username = createAccountData.email
                password = createAccountData.password
            },
            profile = HotTopicNetworkCreateAccountRequest.HotTopicNetworkProfile(
                createAccountData.firstName,
                createAccountData.lastName,
                createAccountData.email,
                createAccountData.phone,
                createAccountData.password,
                birthday = createAccountData.dateOfBirth?.let { domainToNetworkDateMapper.map(it) },
                isPromotion = createAccountData.isPromotion,
                customData = epsilonData
            ),
            isPromotion = createAccountData.isPromotion
        )

    /**
     * Only the address is sent, as a one-element list that the address mapper marks as preferred.
     */
    fun toUpdateEpsilonRequest(request: UpdateEpsilonRequest): HotTopicNetworkUpdateEpsilonRequest =
        HotTopicNetworkUpdateEpsilonRequest(
            addresses = listOf(domainToNetworkEpsilonAddressMapper.map(request.address))
        )

    /**
     * The email does not come from the request. It is the username of the user stored under the
     * current country config's appIdentifier, or an empty string when no user is stored there.
     * newsletterOptIn maps to isPromotion.
     */
    fun toUpdateProfileRequest(
        request: HotTopicUpdateProfileRequest,
        epsilonData: HotTopicNetworkUpdateAccountEpsilonData?
    ) = HotTopicNetworkUpdateProfileRequest(
        email = userStorage.getUser(getCurrentCountryConfig.getCurrentCountryConfig().appIdentifier)?.username ?: "",
        firstName = request.firstName,
        lastName = request.lastName,
        isPromotion = request.newsletterOptIn,
        birthday = request.birthdayDate?.let { domainToNetworkDateMapper.map(it) },
        phone = request.phoneNumber,
        customData = epsilonData
    )
}
