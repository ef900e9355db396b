package com.obvador.app.client.tealium

import com.obvador.app.platform.data.analytics.AnalyticsLogger
import com.tealium.core.y
import com.tealium.dispatcher.c
import com.tealium.dispatcher.d

@Suppress("S2237")
class TealiumEventTracker(private val tealium: y) : AnalyticsLogger<TealiumEvent> {
    override fun logEvent(event: TealiumEvent) {
        // Views and events go to Tealium through the same call but wrapped in different dispatch
        // types.
        when (event) {
            is TealiumEvent.View -> tealium.o(
                d(
                    event.viewName,
                    event.attributes
                )
            )
            is TealiumEvent.Event -> tealium.o(
                c(
                    event.eventName,
                    event.attributes
                )
            )
        }
    }
}
