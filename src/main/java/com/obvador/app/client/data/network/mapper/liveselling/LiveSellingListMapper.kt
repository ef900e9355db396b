/*
 * Joins the live event and the recorded events into one list, with the live event first. For
 * example, a response with a live section and three recordings gives four events, and the live one
 * is at index 0.
 */
package com.obvador.app.client.data.network.mapper.liveselling

import com.obvador.app.client.data.models.liveselling.NetworkLiveSellingResponse
import com.obvador.app.client.domain.models.LiveSellingEvent
import com.obvador.app.platform.mapper.Mapper

class LiveSellingListMapper(
    private val networkToDomainLiveSellingLiveEventMapper: LiveEventMapper,
    private val networkToDomainLiveSellingPastEventMapper: PastEventMapper,
) : Mapper<List<LiveSellingEvent>, NetworkLiveSellingResponse> {

    override fun map(origin: NetworkLiveSellingResponse): List<LiveSellingEvent> {
        return networkToDomainLiveSellingLiveEventMapper.map(origin) + networkToDomainLiveSellingPastEventMapper.map(origin)
    }
}
