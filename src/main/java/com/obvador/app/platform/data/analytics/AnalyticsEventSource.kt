package com.obvador.app.platform.data.analytics

import com.obvador.app.platform.domain.models.AnalyticsEvent
import io.reactivex.Observable

/**
 * A interface representing a source of analytics events.
 */
interface AnalyticsEventSource {


    /**
     * Represent a stream of [AnalyticsEvent] instances.
     *
     * @property eventsStream An [Observable] stream of `AnalyticsEvent`
     * Each emitted value represents a new analytics event recorder.
     *
     */
    val eventsStream: Observable<AnalyticsEvent>
}
