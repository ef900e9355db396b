package com.obvador.app.platform.data.analytics.facebook

import com.obvador.app.platform.data.analytics.AnalyticsLogger
import com.obvador.app.platform.data.analytics.facebook.events.FacebookEvent

/**
 * Defines an interface for logging [FacebookEvent] instances.
 */
interface FacebookEventLogger : AnalyticsLogger<FacebookEvent> {
}
