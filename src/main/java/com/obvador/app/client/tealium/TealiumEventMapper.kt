/*
 * Turns platform records into TealiumEvents. The record's caption decides whether it becomes a
 * View or an Event, and a few known actions are then renamed. Attributes pass through unchanged,
 * except that productId is wrapped in an array.
 */
package com.obvador.app.client.tealium

import com.obvador.app.platform.data.analytics.AnalyticsEventFactory
import com.obvador.app.platform.domain.models.ProtectedRecord

/**
 * Maps platform [ProtectedRecord] events to [TealiumEvent]s.
 */
class TealiumEventMapper :
    AnalyticsEventFactory<TealiumEvent> {

    // Actions that are sent to Tealium as a `View` event instead of a regular event.
    private val viewActions: List<String> = listOf(
        "fullScreenImageView",
        "viewPdp",
        "viewPlp",
        "viewSearchResults",
        "checkoutUrlChange"
    )

    /**
     * Membership is tested on the raw caption before renaming; for example, "viewPdp" becomes a
     * View named viewPdp, while "viewCart" becomes an Event named viewBag.
     */
    override fun createEvent(event: ProtectedRecord): TealiumEvent =
        if (event.getCaption() in viewActions) {
            toViewEvent(event)
        } else {
            toActionEvent(event)
        }

    private fun toActionEvent(event: ProtectedRecord): TealiumEvent.Event =
        TealiumEvent.Event(
            eventName = mapPlatformAction(event.getCaption()),
            attributes = buildExtraParams(event)
        )

    private fun toViewEvent(event: ProtectedRecord): TealiumEvent.View =
        TealiumEvent.View(
            viewName = mapPlatformAction(event.getCaption()),
            attributes = buildExtraParams(event)
        )

    // The product id is sent as a single-element array.
    private fun buildExtraParams(event: ProtectedRecord): Map<String, Any> {
        // Only the presence of the key matters. A null productId becomes a one-element array
        // holding null. The value is cast to String?, so a productId of another type throws
        // ClassCastException.
        val isTealiumOfferClk = event.getAttributes().keys.contains("productId")
        return if (isTealiumOfferClk) {
            (event.getAttributes() as Map<String, Any>)
                .mapValues { if (it.key == "productId") arrayOf(event.getAttributes()["productId"] as String?) else it.value }
        } else {
            event.getAttributes()
        }
    }

    /**
     * Any other action passes through unchanged.
     */
    private fun mapPlatformAction(platformAction: String): String = when (platformAction) {
        "filterProducts" -> "dynamicFilterProducts"
        "viewCart" -> "viewBag"
        else -> platformAction
    }

    private companion object
}
