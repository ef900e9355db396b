package com.obvador.app.platform.data.analytics

import com.obvador.app.platform.domain.models.AnalyticsEvent

/**
 * Defines an interface for creating analytics events of a specific type from [AnalyticsEvent] instances.
 * This interface is generic, allowing different types of analytics events to be created using the same mechanism.
 *
 */
interface AnalyticsEventFactory<T> {

    /**
     * Creates an analytics event from a given [AnalyticsEvent].
     *
     * @param event The analytics event to be transformed.
     * @return The analytics event of type [T], or `null` if the event cannot or should not be transformed.
     */
    fun createEvent(event: AnalyticsEvent): T?
}
