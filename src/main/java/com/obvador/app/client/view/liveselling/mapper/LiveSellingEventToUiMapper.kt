/*
 * Converts one domain live selling event into the UI item for an event. Each field is copied
 * across one to one, and the domain id becomes showId; no value is altered or defaulted.
 */
package com.obvador.app.client.view.liveselling.mapper

import com.obvador.app.client.domain.models.LiveSellingEvent
import com.obvador.app.client.view.liveselling.model.LiveSellingItem
import com.obvador.app.platform.mapper.Mapper

class LiveSellingEventToUiMapper : Mapper<LiveSellingItem, LiveSellingEvent> {
    override fun map(origin: LiveSellingEvent) : LiveSellingItem {
        return LiveSellingItem.LiveSellingEvent(
            showId = origin.id,
            imageUrl = origin.imageUrl,
            title = origin.title,
            description = origin.description,
            isLive = origin.isLive,
            productIdsList = origin.productIdsList,
            embeddedBody = origin.embeddedBody,
            isGiveaway = origin.isGiveaway
        )
    }
}
