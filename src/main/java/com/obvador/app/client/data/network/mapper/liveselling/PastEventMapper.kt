/*
 * Turns each recording in the network response into a past live-selling event, keeping the
 * response order. It returns an empty list when recordings are absent. Each id is the show id
 * found in that recording's streaming embed body, product ids become detail targets, and missing
 * landing or streaming fields default to empty values.
 */
package com.obvador.app.client.data.network.mapper.liveselling

import com.obvador.app.client.data.models.liveselling.NetworkLiveSellingResponse
import com.obvador.app.client.domain.models.LiveSellingEvent
import com.obvador.app.platform.mapper.Mapper

/**
 * Recorded streaming mapper
 */
class PastEventMapper(
    private val networkToDomainProductIdsListMapper: ProductIdsListMapper,
    private val networkToDomainLiveSellingEventIdMapper: LiveSellingShowIdMapper,
) : Mapper<List<LiveSellingEvent>, NetworkLiveSellingResponse> {

    override fun map(origin: NetworkLiveSellingResponse): List<LiveSellingEvent> {
        return origin.recordings?.map { recording ->
            val landing = recording.landing
            val streaming = recording.streaming

            // Recordings are always built as not live and not a giveaway, and nothing in the
            // response can change these two flags.
            LiveSellingEvent(
                id = networkToDomainLiveSellingEventIdMapper.map(streaming?.embeddedBody).orEmpty(),
                imageUrl = landing?.imageUrl.orEmpty(),
                title = landing?.title.orEmpty(),
                description = landing?.description.orEmpty(),
                isLive = false,
                productIdsList = networkToDomainProductIdsListMapper.map(streaming?.productIds.orEmpty()),
                embeddedBody = streaming?.embeddedBody.orEmpty(),
                isGiveaway = false,
            )
        }.orEmpty()
    }
}
