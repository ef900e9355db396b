/*
 * Assembles one titled section of the live selling list from a header id, a title and that
 * section's events.
 */
package com.obvador.app.client.view.liveselling.mapper

import com.obvador.app.client.domain.models.LiveSellingEvent
import com.obvador.app.client.view.liveselling.model.LiveSellingItem

class LiveSellingSectionMapper(
    private val liveSellingEventToUiLiveSellingEventMapper: LiveSellingEventToUiMapper,
) {
    /**
     * Yields the header followed by one mapped item per event, in input order. An empty event list
     * yields an empty list, so a header never appears alone.
     */
    fun buildSection(headerId: String, headerTitle: String, liveSellingEvents: List<LiveSellingEvent>): List<LiveSellingItem> {
        return buildList<LiveSellingItem> {
            if (liveSellingEvents.isNotEmpty()) {
                val header = LiveSellingItem.Header(headerId, headerTitle)
                val events = liveSellingEvents.map { liveSellingEventToUiLiveSellingEventMapper.map(it) }

                add(header)
                addAll(events)
            }
        }
    }
}
