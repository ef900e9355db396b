package com.obvador.app.platform.domain.repository

import com.obvador.app.platform.domain.models.AnalyticsEvent

/**
 * Receives the analytics records built by the trackers.
 */
interface AnalyticsRepository {

    fun track(event: AnalyticsEvent)
}
