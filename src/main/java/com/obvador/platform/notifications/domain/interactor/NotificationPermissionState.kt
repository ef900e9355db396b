package com.obvador.platform.notifications.domain.interactor

import kotlinx.coroutines.flow.Flow

/**
 * Exposes the current notification permission/enabled state.
 */
public interface NotificationPermissionState {
    /**
     * Emits the cached state; it changes only after refresh is called.
     */
    public fun enabledFlow(): Flow<Boolean>
    public fun refresh()
}
