package com.obvador.app.platform.data.analytics

import com.obvador.app.platform.domain.extension.mapNotNull
import io.reactivex.disposables.CompositeDisposable

/**
 * A base class responsible for tracking analytics events.
 * This class listens to an event stream, filters the events, creates analytics events, and logs them.
 *
 *
 * @param eventsSource Stream of [com.obvador.app.platform.domain.models.AnalyticsEvent] from which analytics events will be tracked.
 * @param eventFactory [AnalyticsEventFactory] to convert analytics events into [T] type events.
 * @param analyticsFilter [AnalyticsEventFilter] that filters events based on certain criteria.
 * @param analyticsWrapper [AnalyticsLogger] responsible for logging events.
 *
 */
open class AnalyticsTracker<T>(
    private val eventsSource: AnalyticsEventSource,
    private val eventFactory: AnalyticsEventFactory<T>,
    private val analyticsFilter: AnalyticsEventFilter,
    private val analyticsWrapper: AnalyticsLogger<T>
) {

    /**
     * Holds the tracking subscription. Nothing here ever clears it, so the subscription lasts as
     * long as the event source keeps emitting.
     */
    private val disposables = CompositeDisposable()

    /**
     * Starts the event tracking process.
     * This function filters events, transforms them, and logs them.
     */
    open fun start() {
        // The filter runs before the factory, so events the filter rejects are never converted. A
        // null result from the factory skips logging. Calling start twice adds a second
        // subscription, and every event is then logged twice.
        disposables.add(
            eventsSource.eventsStream
                .filter{ analyticsFilter.shouldTrackEvent(it) }
                .mapNotNull { eventFactory.createEvent(it) }
                .subscribe { analyticsWrapper.logEvent(it) }
        )

    }
}
