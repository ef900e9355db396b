/*
 * Builds the event that is streaming now from a network response. It returns an empty list when
 * the response has no live section, and otherwise exactly one event. The injected id mapper pulls
 * the show id out of the streaming embed body, product ids are wrapped as detail targets, and any
 * missing landing or streaming field falls back to an empty value.
 */
package com.obvador.app.client.data.network.mapper.liveselling

import com.obvador.app.client.data.models.liveselling.NetworkLiveSellingResponse
import com.obvador.app.client.domain.models.LiveSellingEvent
import com.obvador.app.platform.mapper.Mapper

/**
 * Live streaming mapper
 */
class LiveEventMapper(
    private val networkToDomainProductIdsListMapper: ProductIdsListMapper,
    private val networkToDomainLiveSellingEventIdMapper: LiveSellingShowIdMapper,
) : Mapper<List<LiveSellingEvent>, NetworkLiveSellingResponse> {

    override fun map(origin: NetworkLiveSellingResponse): List<LiveSellingEvent> {
        // Leaving early here means a missing live section produces no event at all, instead of one
        // event built from empty strings.
        val live = origin.liveSelling ?: return emptyList()
        val streaming = live.streaming
        val landing = live.landing

        return listOf(
            LiveSellingEvent(
                id = networkToDomainLiveSellingEventIdMapper.map(streaming?.embeddedBody).orEmpty(),
                imageUrl = landing?.imageUrl.orEmpty(),
                title = landing?.title.orEmpty(),
                description = landing?.description.orEmpty(),
                isLive = true,
                productIdsList = networkToDomainProductIdsListMapper.map(streaming?.productIds.orEmpty()),
                embeddedBody = streaming?.embeddedBody.orEmpty(),
                isGiveaway = live.isGiveaway ?: false,
            )
        )
    }
}
