/*
 * Wraps a Firebase event factory so records captioned "login" become a Firebase "login" event
 * whose string parameters are the record's attributes, minus eVar105 and null values; other
 * records go to the delegate.
 */
package com.obvador.app.client.data.analytics.firebase

import com.obvador.app.platform.data.analytics.AnalyticsEventFactory
import com.obvador.app.platform.data.analytics.firebase.FirebaseEvent
import com.obvador.app.platform.domain.models.ProtectedRecord

class FirebaseLoginFactory(
    private val delegate: AnalyticsEventFactory<FirebaseEvent>,
) : AnalyticsEventFactory<FirebaseEvent> {

    private fun buildLoginEvent(event: ProtectedRecord): FirebaseEvent =
        FirebaseEvent.newBuilder()
            .setName("login")
            .addParams(event)
            .build()

    /**
     * Each value is looked up again by key, so a key mapped to null is skipped rather than passed
     * to addStringParameter.
     */
    private fun FirebaseEvent.Builder.addParams(event: ProtectedRecord): FirebaseEvent.Builder {
        event.attributes.keys.forEach {
            val value = event.attributes[it]

            if (value != null && it != "eVar105") {
                addStringParameter(it, value)
            }
        }
        return this
    }

    override fun createEvent(event: ProtectedRecord): FirebaseEvent? =
        if (event.caption == "login") {
            buildLoginEvent(event)
        } else {
            delegate.createEvent(event)
        }
}
