/*
 * Decides whether to ask for the notification permission now by combining the OS version, the live
 * enabled state and the injected elapsed-time check.
 */
package com.obvador.platform.notifications.domain.interactor

import android.app.NotificationManager
import android.content.Context
import android.os.Build

internal class PermissionRequestPolicyImpl(
    private val context: Context,
    private val hasElapsedEnoughTimeBetweenPermissionRequests: ElapsedTimeChecker,
) : PermissionRequestPolicy {

    private val notificationsEnabled: Boolean
        get() {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            return notificationManager.areNotificationsEnabled()
        }

    override suspend fun shouldRequestPermission(): Boolean {
        // True only on API 33 or later with notifications off; the suspending time check runs last
        // and is skipped by short-circuit otherwise.
        return !(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || notificationsEnabled) &&
            hasElapsedEnoughTimeBetweenPermissionRequests.hasElapsedEnoughTime()
    }
}
