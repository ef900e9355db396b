package com.obvador.app.platform.data.analytics

import com.obvador.app.platform.domain.models.AnalyticsEvent

/**
 * A concrete implementation of the [AnalyticsEventFilter] interface.
 * Represent a filter to decide whether an analytics event should be tracked.
 *
 */
class TrackableEventFilter : AnalyticsEventFilter {

    /**
     * Determines whether a given [AnalyticsEvent] event should be tracked.
     *
     * @param event The analytics event to be checked.
     * @return `true` if the event's code is 2, otherwise `false`.
     */
    override fun shouldTrackEvent(event: AnalyticsEvent): Boolean = event.code == 2

}
