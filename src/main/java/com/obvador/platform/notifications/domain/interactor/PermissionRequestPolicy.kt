package com.obvador.platform.notifications.domain.interactor

/**
 * Decides whether we should request POST_NOTIFICATIONS based on timing and system state.
 */
public interface PermissionRequestPolicy {
    /**
     * False below API 33 or when notifications are already enabled.
     */
    public suspend fun shouldRequestPermission(): Boolean
}
