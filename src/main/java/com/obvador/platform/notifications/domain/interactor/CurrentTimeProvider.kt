package com.obvador.platform.notifications.domain.interactor

/**
 * Provides current time in milliseconds.
 */
internal fun interface CurrentTimeProvider {
    /**
     * Injectable so tests can fix the clock.
     */
    fun currentTimeMillis(): Long
}
