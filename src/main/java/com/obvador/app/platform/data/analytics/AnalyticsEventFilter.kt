package com.obvador.app.platform.data.analytics

import com.obvador.app.platform.domain.models.AnalyticsEvent

/**
 * Defines an interface for filtering instances of [AnalyticsEvent].
 * Represent a filter to decide whether an analytics event should be tracked.
 */
interface AnalyticsEventFilter {

    /**
     * Determines whether a given [AnalyticsEvent] event should be tracked.
     *
     * @param event The analytics event to be checked.
     * @return `true` if the event should be tracked, `false` otherwise.
     */
    fun shouldTrackEvent(event: AnalyticsEvent): Boolean
}
