package com.obvador.platform.notifications.domain.interactor

/**
 * Checks whether enough time has elapsed since the last permission request.
 */
public interface ElapsedTimeChecker {
    /**
     * Suspends because it reads the stored request time.
     */
    public suspend fun hasElapsedEnoughTime(): Boolean
}
