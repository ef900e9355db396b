package com.obvador.platform.notifications.domain.repository

/**
 * Persists the time of the last notification permission request.
 */
public interface NotificationPermissionRepository {
    public suspend fun saveRequestTime(time: Long)
    /**
     * Null when no request has been recorded.
     */
    public suspend fun getLastRequestTime(): Long?
}
