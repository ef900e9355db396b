/*
 * Saves the current clock reading through the repository as the last request time, which the
 * elapsed-time checker later subtracts from the current time.
 */
package com.obvador.platform.notifications.domain.interactor

import com.obvador.platform.notifications.domain.repository.NotificationPermissionRepository

internal class PermissionRequestRecorderImpl(
    private val notificationsRepository: NotificationPermissionRepository,
    private val getCurrentTime: CurrentTimeProvider,
) : PermissionRequestRecorder {

    override suspend fun recordRequestTime() {
        notificationsRepository.saveRequestTime(getCurrentTime.currentTimeMillis())
    }
}
