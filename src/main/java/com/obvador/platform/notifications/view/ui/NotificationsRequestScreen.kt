package com.obvador.platform.notifications.view.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.core.ui.compose.KoinAware

/**
 * Interface that renders the Notifications Request screen.
 */
interface NotificationsRequestScreen : KoinAware {
    /**
     * Render the screen
     */
    @Composable
    fun Content(
        modifier: Modifier,
        allowNotifications: () -> Unit,
        dismiss: () -> Unit,
    )
}
