package com.obvador.app.platform.data.analytics.facebook.factory

import com.obvador.app.platform.data.analytics.AnalyticsEventFactory
import com.obvador.app.platform.data.analytics.facebook.events.FacebookEvent
import com.obvador.app.platform.data.analytics.facebook.events.LogEvent
import com.obvador.app.platform.domain.models.AnalyticsEvent

/**
 * The [FacebookTutorialCompletionEventFactory] class is responsible for creating analytics events related to tutorial completion.
 * It implements the [AnalyticsEventFactory] interface for [FacebookEvent] instances.
 */
class FacebookTutorialCompletionEventFactory : AnalyticsEventFactory<FacebookEvent> {

    /**
     * Creates a [FacebookEvent] indicating the completion of a tutorial based on the given [AnalyticsEvent].
     *
     * @param event The [AnalyticsEvent] containing information about the tutorial completion.
     * @return A [LogEvent] representing the tutorial completion event, or null if the action is not "complete".
     */
    override fun createEvent(event: AnalyticsEvent): FacebookEvent? {

        // Only action "complete" produces an event. A missing or different action returns null, so
        // nothing is logged.
        return if (event.attributes["action"] == "complete"){

            LogEvent.newBuilder()
                .setEventName("fb_mobile_tutorial_completion")
                .build()
        } else {
            // A null here drops the event, because the tracker's mapNotNull skips it.
            null
        }
    }
}
