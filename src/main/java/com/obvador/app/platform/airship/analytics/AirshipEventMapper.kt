/*
 * Turns a ProtectedRecord into an Airship CustomEvent. The record's caption picks the event name,
 * and its attributes are copied onto the builder as properties. Three known captions get fixed
 * names. An order becomes a purchased event that carries its total as the event value. Any other
 * caption is used as the event name unchanged.
 */
package com.obvador.app.platform.airship.analytics

import com.obvador.app.platform.data.analytics.AnalyticsEventFactory
import com.obvador.app.platform.domain.models.ProtectedRecord
import com.urbanairship.analytics.CustomEvent

class AirshipEventMapper : AnalyticsEventFactory<CustomEvent> {
    override fun createEvent(event: ProtectedRecord): CustomEvent {
        // Example: caption "addToWishlist" with attributes {sku=1} gives event "add_to_wishlist"
        // with property sku=1, and caption "search" gives event "search".
        return when (event.caption) {
            EVENT_ORDER_PURCHASE -> buildOrderEvent(event)
            EVENT_ADD_TO_BAG -> CustomEvent.newBuilder("item_to_bag").buildEventWithParams(event)
            EVENT_ADD_TO_WISHLIST -> CustomEvent.newBuilder("add_to_wishlist").buildEventWithParams(event)
            EVENT_SHARE -> CustomEvent.newBuilder("shared").buildEventWithParams(event)

            else -> CustomEvent.newBuilder(event.caption).buildEventWithParams(event)
        }
    }

    private fun CustomEvent.Builder.buildEventWithParams(event: ProtectedRecord): CustomEvent {
        event.attributes.forEach { addProperty(it.key, it.value) }
        return build()

    }

    private fun buildOrderEvent(event: ProtectedRecord): CustomEvent {

        // The total goes into the event value, every other param becomes a property
        val builder = CustomEvent.newBuilder("purchased")
            .setEventValue(event.attributes["total"])

        event.attributes.forEach {
            // return@forEach skips only this entry, so {total=20, id=7} gives event value 20 and
            // the single property id=7.
            if (it.key == "total") return@forEach
            builder.addProperty(it.key, it.value)
        }

        return builder.build()

    }

    private companion object {
        private const val EVENT_ORDER_PURCHASE = "order"
        private const val EVENT_ADD_TO_BAG = "addToBag"
        private const val EVENT_ADD_TO_WISHLIST = "addToWishlist"
        private const val EVENT_SHARE = "share"
    }
}
