package com.obvador.app.client.data.analytics

import com.obvador.app.platform.data.analytics.AnalyticsEventFilter
import com.obvador.app.platform.domain.models.ProtectedRecord

open class BaseAnalytics : AnalyticsEventFilter {
    /**
     * Event captions listed here are dropped even when their code is 2; subclasses may override
     * the list.
     */
    protected open val excludedEvents = listOf("event48_npe")

    // Only events of type 2 are tracked, unless their name is excluded
    override fun shouldTrackEvent(event: ProtectedRecord): Boolean {
        // Any code other than 2 is never tracked, whatever the caption.
        val isTrackingEvent = event.code == 2
        val isExcludedEvent = excludedEvents.contains(event.caption)
        return isTrackingEvent && !isExcludedEvent
    }
}
