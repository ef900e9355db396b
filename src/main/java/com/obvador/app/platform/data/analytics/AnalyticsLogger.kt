package com.obvador.app.platform.data.analytics

/**
 * Defines an interface for logging analytics events of a specific type.
 * This interface is generic, allowing different types of events to be logged using the same mechanism.
 *
 */
interface AnalyticsLogger<T> {

    /**
     * Logs a given analytics event.
     *
     * @param event The analytics event to be logged.
     */
    fun logEvent(event: T)
}
