/*
 * Builds the section of events whose isLive flag is true, under a localized upcoming-events title
 * and the fixed id live_header_id.
 */
package com.obvador.app.client.view.liveselling.mapper

import android.content.Context
import com.boxlunch.android.R
import com.obvador.app.client.domain.models.LiveSellingEvent
import com.obvador.app.client.view.liveselling.model.LiveSellingItem
import com.obvador.app.platform.mapper.Mapper

class LiveSellingUpcomingSectionMapper(
    private val context: Context,
    private val liveSellingSectionMapper: LiveSellingSectionMapper
) : Mapper<List<LiveSellingItem>, List<LiveSellingEvent>> {
    override fun map(origin: List<LiveSellingEvent>): List<LiveSellingItem> {
        val liveEventsHeaderTitle = context.getString(R.string.live_selling_upcoming_events)
        // Complements the filterNot in the past section mapper, so the two split the events
        // between them.
        val liveEvents = origin.filter {it.isLive}

        return liveSellingSectionMapper.buildSection("live_header_id", liveEventsHeaderTitle, liveEvents)
    }
}
