package com.obvador.platform.notifications.data.repository

import com.obvador.platform.notifications.data.datasource.local.localstorage.NotificationsLocalStorage
import com.obvador.platform.notifications.domain.repository.NotificationPermissionRepository

/**
 * Default implementation of the [NotificationPermissionRepository] interface.
 *
 * This repository provides methods for managing the state of the notification permission request.
 * It uses the [NotificationsLocalStorage] to persist and retrieve the time when the permission request was last saved.
 *
 * @param localStorage Local storage implementation of [NotificationsLocalStorage] used for persisting notification-related data.
 */
internal class NotificationsRepositoryImpl(
    private val localStorage: NotificationsLocalStorage,
) : NotificationPermissionRepository {

    /**
     * Retrieves the time when the notification request was last shown.
     *
     * @return The time the notification request was last shown, as a [Long].
     */
    override suspend fun getLastRequestTime(): Long? {
        // Returns whatever value storage holds; the elapsed-time check compares the current time
        // against it.
        return localStorage.getShowNotificationRequestTime()
    }

    /**
     * Saves the given time as the time when the notification request was shown.
     *
     * @param time Time to save
     */
    override suspend fun saveRequestTime(time: Long) {
        // Overwrites the previous value, so only the most recent request time is kept.
        localStorage.saveShowNotificationRequestTime(time)
    }
}
