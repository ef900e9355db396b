/*
 * Wraps a Facebook event factory so custom events get their fb_content_id parameter set from the
 * record's productId attribute. The delegate's event is rebuilt with the same name and value and
 * the adjusted bundle, and any delegate result that is not a CustomEvent, including null, yields
 * null.
 */
package com.obvador.app.client.data.analytics.facebook.factory

import android.os.Bundle
import com.obvador.app.platform.data.analytics.AnalyticsEventFactory
import com.obvador.app.platform.data.analytics.facebook.events.CustomEvent
import com.obvador.app.platform.data.analytics.facebook.events.FacebookEvent
import com.obvador.app.platform.domain.models.ProtectedRecord

class FacebookContentFactory(
    private val delegate: AnalyticsEventFactory<FacebookEvent>,
) : AnalyticsEventFactory<FacebookEvent> {
    // Replaces fb_content_id with the event's product id
    private fun addContentId(
        bundle: Bundle,
        event: ProtectedRecord,
    ) = bundle.apply {
        remove("fb_content_id")
        // If the record has no productId, the key is stored with a null string value rather than
        // left out.
        putString(
            "fb_content_id",
            event.attributes["productId"],
        )
    }

    override fun createEvent(event: ProtectedRecord): FacebookEvent? {
        val customEvent = delegate.createEvent(event) as? CustomEvent
        return customEvent?.let {
            CustomEvent.newBuilder()
                .setEventName(it.eventName)
                .setParameters(addContentId(bundle = it.parameters, event))
                .setValue(it.value)
                .build()
        }
    }
}
