/*
 * Serves loyalty features over the network: submitting a how-to-earn payload, activating hot cash
 * and fetching how-to-earn items. Domain objects pass through one mapper each into network form
 * before a call, and the items reply passes through a result mapper back into domain objects. Hot
 * cash activation and item fetching send headers built from the caller's Authentication.
 */
package com.obvador.app.client.data.repository.loyalty

import com.obvador.app.client.data.network.apiservice.loyalty.LoyaltyNetworkService
import com.obvador.app.client.data.network.mapper.loyalty.HotCashRequestMapper
import com.obvador.app.client.data.network.mapper.loyalty.HowToEarnItemsResultMapper
import com.obvador.app.client.data.network.mapper.loyalty.HowToEarnPayloadMapper
import com.obvador.app.client.domain.model.ActivateHotCashRequest
import com.obvador.app.client.domain.repository.LoyaltyRepository
import com.obvador.app.client.presentation.loyalty.model.LoyaltyHowToEarnItem
import com.obvador.app.client.presentation.loyalty.model.LoyaltyHowToEarnPayload
import com.obvador.app.platform.data.network.header.HeaderProvider
import com.obvador.app.platform.domain.models.dto.Authentication
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

import io.reactivex.Single

class LoyaltyRepositoryImpl(
    private val authenticationHeadersFactory: HeaderProvider,
    private val loyaltyApiService: LoyaltyNetworkService,
    private val networkToDomainLoyaltyHowToEarItemPoqResultMapper: HowToEarnItemsResultMapper,
    private val domainToNetworkLoyaltyHowToEarnItemPayloadMapper: HowToEarnPayloadMapper,
    private val domainToNetworkActivateHotCashRequestMapper: HotCashRequestMapper
) : LoyaltyRepository {

    override fun submitHowToEarnPayload(
        authentication: Authentication,
        loyaltyHowToEarnPayload: LoyaltyHowToEarnPayload
    ): Single<PoqResult<Unit, Notice>> =
        loyaltyApiService.submitHowToEarnPayload(
            domainToNetworkLoyaltyHowToEarnItemPayloadMapper.toPayload(loyaltyHowToEarnPayload)
        )

    /**
     * Headers are built first, then the domain request is mapped to its network form. The
     * service's result is returned as is, with no further mapping.
     */
    override fun activateHotCash(
        authentication: Authentication,
        activateHotCashRequest: ActivateHotCashRequest
    ): Single<PoqResult<Unit, Notice>> =
        loyaltyApiService.activateHotCash(
            buildAuthenticationHeaders(authentication),
            domainToNetworkActivateHotCashRequestMapper.toNetworkRequest(activateHotCashRequest)
        )

    override fun getHowToEarnItems(
        authentication: Authentication
    ): Single<PoqResult<List<LoyaltyHowToEarnItem>, Notice>> =
        loyaltyApiService.fetchHowToEarnItems(buildAuthenticationHeaders(authentication))
            .map {
                // Converts the raw network reply into a result holding the domain how-to-earn
                // items or a notice. If the service Single errors, this map is skipped and the
                // error reaches the subscriber.
                networkToDomainLoyaltyHowToEarItemPoqResultMapper.mapItemsResult(it)
            }

    /**
     * Uses the same header recipe as the live-selling repository. The country config supplies app
     * id as text, locale, app identifier and currency code, and the user supplies both itself and
     * its poqUserId.
     */
    private fun buildAuthenticationHeaders(authentication: Authentication): Map<String, String> =
        authenticationHeadersFactory.createHeaders(
            appId = authentication.countryConfig.appId.toString(),
            locale = authentication.countryConfig.locale,
            appIdentifier = authentication.countryConfig.appIdentifier,
            poqUserId = authentication.user.poqUserId,
            user = authentication.user,
            currencyCode = authentication.countryConfig.currencyCode
        )
}
