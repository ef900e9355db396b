/*
 * Builds the past-events section of the live selling list from events whose isLive flag is false,
 * under a localized title and the fixed id past_header_id.
 */
package com.obvador.app.client.view.liveselling.mapper

import android.content.Context
import com.boxlunch.android.R
import com.obvador.app.client.domain.models.LiveSellingEvent
import com.obvador.app.client.view.liveselling.model.LiveSellingItem
import com.obvador.app.platform.mapper.Mapper

class LivePastSectionMapper(
    private val context: Context,
    private val liveSellingSectionMapper: LiveSellingSectionMapper
) : Mapper<List<LiveSellingItem>, List<LiveSellingEvent>> {
    override fun map(origin: List<LiveSellingEvent>): List<LiveSellingItem> {
        val pastEventsHeaderTitle = context.getString(R.string.live_selling_past_events)
        val pastEvents = origin.filterNot { it.isLive }

        // The section builder returns an empty list when no event passes the filter, so no header
        // is shown.
        return liveSellingSectionMapper.buildSection("past_header_id", pastEventsHeaderTitle, pastEvents)
    }
}
