/*
 * Decorates another Airship event factory: records captioned "login" become a "login" custom event
 * carrying their attributes as properties, and all other records pass to the delegate unchanged.
 */
package com.obvador.app.client.data.analytics.airship

import com.obvador.app.platform.data.analytics.AnalyticsEventFactory
import com.obvador.app.platform.domain.models.ProtectedRecord
import com.urbanairship.analytics.CustomEvent

class AirshipAnalytics(
    private val delegate: AnalyticsEventFactory<CustomEvent>,
) : AnalyticsEventFactory<CustomEvent> {

    private fun buildParams(
        builder: CustomEvent.Builder,
        event: ProtectedRecord,
    ): CustomEvent {
        event.attributes.forEach {
            val key = it.key
            val value = it.value
            // Every attribute except eVar105 becomes an event property.
            if (key != "eVar105") builder.addProperty(key, value)
        }
        return builder.build()
    }

    private fun buildLoginEvent(event: ProtectedRecord): CustomEvent =
        buildParams(CustomEvent.newBuilder("login"), event)

    /**
     * The caption comparison is case-sensitive, so "Login" goes to the delegate.
     */
    override fun createEvent(event: ProtectedRecord): CustomEvent? =
        if (event.caption == "login") buildLoginEvent(event)
        else delegate.createEvent(event)
}
