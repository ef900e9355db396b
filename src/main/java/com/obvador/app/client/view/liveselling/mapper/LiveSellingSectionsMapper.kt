/*
 * Produces the full live selling list by passing the same events to the live section mapper and
 * the past section mapper. The two results are concatenated, live section first.
 */
package com.obvador.app.client.view.liveselling.mapper

import com.obvador.app.client.domain.models.LiveSellingEvent
import com.obvador.app.client.view.liveselling.model.LiveSellingItem
import com.obvador.app.platform.mapper.Mapper

class LiveSellingSectionsMapper(
    private val liveSellingLiveEventSectionMapper: LiveSellingUpcomingSectionMapper,
    private val liveSellingPastEventSectionMapper: LivePastSectionMapper
) : Mapper<List<LiveSellingItem>, List<LiveSellingEvent>> {

    override fun map(origin: List<LiveSellingEvent>): List<LiveSellingItem> {
        val liveEventSections = liveSellingLiveEventSectionMapper.map(origin)
        val pastEventSections = liveSellingPastEventSectionMapper.map(origin)

        // One mapper keeps isLive events and the other keeps the rest, so each event appears once;
        // an empty side adds nothing.
        return liveEventSections + pastEventSections
    }
}
