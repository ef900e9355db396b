/*
 * Looks up the NotificationsRequestScreen implementation in the global Koin container and
 * delegates rendering to it, passing the modifier and callbacks through unchanged.
 */
package com.obvador.platform.notifications.view.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.java.KoinJavaComponent

/**
 * Renders the Notifications Request screen.
 */
@Composable
fun NotificationsRequestScreen(
    modifier: Modifier = Modifier,
    allowNotifications: () -> Unit,
    dismiss: () -> Unit,
) {
    KoinJavaComponent.getKoin().get<NotificationsRequestScreen>().Content(modifier, allowNotifications, dismiss)
}
