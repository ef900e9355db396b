/*
 * Sends each TealiumEvent to the Tealium SDK, turning a View into a TealiumView and an Event into
 * the SDK's own event class.
 */
package com.obvador.app.client.tealium

import com.obvador.app.platform.data.analytics.AnalyticsLogger
import com.tealium.core.Tealium
import com.tealium.dispatcher.TealiumView

@Suppress("S2237")
class TealiumEventTracker(private val tealium: Tealium) : AnalyticsLogger<TealiumEvent> {
    override fun logEvent(event: TealiumEvent) {
        when (event) {
            is TealiumEvent.View -> tealium.track(
                TealiumView(
                    event.viewName,
                    event.attributes
                )
            )
            is TealiumEvent.Event -> tealium.track(
                com.tealium.dispatcher.TealiumEvent(
                    event.eventName,
                    event.attributes
                )
            )
        }
    }
}
