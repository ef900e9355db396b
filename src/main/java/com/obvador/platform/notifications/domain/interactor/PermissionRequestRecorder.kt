/*
 * Marks that a permission request was just made, for later timing.
 */
package com.obvador.platform.notifications.domain.interactor

public interface PermissionRequestRecorder {
    public suspend fun recordRequestTime()
}
