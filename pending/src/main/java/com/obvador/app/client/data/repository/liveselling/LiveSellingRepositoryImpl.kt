package com.obvador.app.client.data.repository.liveselling

import com.obvador.app.client.data.network.apiservice.liveselling.LiveSellingNetworkService
import com.obvador.app.client.data.network.mapper.liveselling.LiveSellingResultMapper
import com.obvador.app.client.domain.models.LiveSellingEvent
import com.obvador.app.client.domain.repository.AuthenticatedListRepository
import com.obvador.app.platform.data.network.header.HeaderProvider
import com.obvador.app.platform.domain.models.dto.Authentication
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

import io.reactivex.s

class LiveSellingRepositoryImpl(
    private val authenticationHeadersFactory: HeaderProvider,
    private val liveSellingApiService: LiveSellingNetworkService,
    private val networkToDomainLiveSellingEventPoqResultMapper: LiveSellingResultMapper
) : AuthenticatedListRepository {

    /**
     * Events are fetched with headers built per call, so a changed user or country config is
     * reflected on the next call without recreating this repository.
     */
    override fun getEvents(authentication: Authentication): s<PoqResult<List<LiveSellingEvent>, Notice>> =
        liveSellingApiService.fetchEvents(buildAuthenticationHeaders(authentication))
            .map {
                // Network results, including failures, pass through the mapper, so callers only
                // see domain events or a Notice.
                networkToDomainLiveSellingEventPoqResultMapper.mapResult(it)
            }

    /**
     * Every header value comes from one Authentication: country, language, channel and currency
     * from its country config, user id and credentials from its user. The numeric country id is
     * sent as its string form.
     */
    private fun buildAuthenticationHeaders(authentication: Authentication): Map<String, String> =
        authenticationHeadersFactory.createHeaders(
            countryId = authentication.countryConfig.countryId.toString(),
            language = authentication.countryConfig.language,
            channelId = authentication.countryConfig.channelId,
            userId = authentication.user.id,
            authentication = authentication.user,
            currencyIsoCode = authentication.countryConfig.currencyIsoCode
        )
}
