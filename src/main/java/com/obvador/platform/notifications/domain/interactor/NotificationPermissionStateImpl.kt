/*
 * Keeps whether the system lets this app post notifications in a StateFlow, read once at
 * construction; the value changes only when refresh() queries NotificationManager again, so
 * collectors see no change until someone calls it.
 */
package com.obvador.platform.notifications.domain.interactor

import android.app.NotificationManager
import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class NotificationPermissionStateImpl(
    private val context: Context,
) : NotificationPermissionState {

    private val enabledState = MutableStateFlow(areNotificationsEnabled())

    override fun enabledFlow(): Flow<Boolean> = enabledState

    override fun refresh() {
        // StateFlow ignores equal values, so collectors get an emission only when the enabled
        // state actually flipped.
        enabledState.update { areNotificationsEnabled() }
    }

    private fun areNotificationsEnabled(): Boolean {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return notificationManager.areNotificationsEnabled()
    }
}
