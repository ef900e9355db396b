package com.obvador.app.platform.data.analytics

import com.obvador.app.platform.domain.models.AnalyticsEvent
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * An event bus for managing analytics events.
 *
 */
class AnalyticsEventBus : AnalyticsRepository, AnalyticsEventSource {

    /**
     * A PublishSubject keeps no history, so subscribers receive only events added after they
     * subscribe. Events added before a tracker starts are lost.
     */
    private val eventsStreamPs = PublishSubject.create<AnalyticsEvent>()

    /**
     * Represent a stream of [AnalyticsEvent] instances.
     * This stream is backed by a [PublishSubject] and exposed read-only through `hide()`.
     *
     * @property eventsStream An [Observable] stream of `AnalyticsEvent`
     * Each emitted value represents a new analytics event recorder.
     *
     */
    override val eventsStream: Observable<AnalyticsEvent>
        = eventsStreamPs.hide()


    /**
     * Pushes the event to every current subscriber on the calling thread. With no subscriber the
     * event is dropped.
     */
    override fun track(event: AnalyticsEvent) {
        eventsStreamPs.onNext(event)
    }
}
