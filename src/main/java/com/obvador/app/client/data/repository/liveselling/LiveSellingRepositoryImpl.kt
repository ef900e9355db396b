/*
 * Fetches live-selling events for an authenticated user. The caller's Authentication becomes
 * request headers, the network service is called with them, and its response is mapped into a
 * domain result that holds either an event list or a notice.
 */
package com.obvador.app.client.data.repository.liveselling

import com.obvador.app.client.data.network.apiservice.liveselling.LiveSellingNetworkService
import com.obvador.app.client.data.network.mapper.liveselling.LiveSellingResultMapper
import com.obvador.app.client.domain.models.LiveSellingEvent
import com.obvador.app.client.domain.repository.AuthenticatedListRepository
import com.obvador.app.platform.data.network.header.HeaderProvider
import com.obvador.app.platform.domain.models.dto.Authentication
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

import io.reactivex.Single

class LiveSellingRepositoryImpl(
    private val authenticationHeadersFactory: HeaderProvider,
    private val liveSellingApiService: LiveSellingNetworkService,
    private val networkToDomainLiveSellingEventPoqResultMapper: LiveSellingResultMapper
) : AuthenticatedListRepository {

    override fun getLiveSellingEvents(authentication: Authentication): Single<PoqResult<List<LiveSellingEvent>, Notice>> =
        liveSellingApiService.fetchEvents(buildAuthenticationHeaders(authentication))
            .map {
                // The mapper alone decides between success and notice. If the service's Single
                // fails, RxJava skips this map and the error reaches the subscriber unmapped.
                networkToDomainLiveSellingEventPoqResultMapper.map(it)
            }

    /**
     * Builds the header map from the Authentication. The country config supplies app id (turned
     * into text with toString), locale, app identifier and currency code, and the user is passed
     * both whole and as its poqUserId.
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
