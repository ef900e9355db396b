/*
 * Allows a new permission request only when strictly more than thirty days have passed since the
 * saved request time, using the injected clock.
 */
package com.obvador.platform.notifications.domain.interactor

import com.obvador.platform.notifications.domain.repository.NotificationPermissionRepository

internal class PermissionRequestTimeChecker(
    private val notificationsRepository: NotificationPermissionRepository,
    private val getCurrentTime: CurrentTimeProvider,
) : ElapsedTimeChecker {

    override suspend fun hasElapsedEnoughTime(): Boolean {
        val currentTime = getCurrentTime.currentTimeMillis()
        // No saved time counts as epoch 0, so the first check passes.
        val lastRequestTime = notificationsRepository.getLastRequestTime() ?: 0L
        // 30 days in milliseconds
        return currentTime - lastRequestTime > 30L * 24 * 60 * 60 * 1000
    }
}
