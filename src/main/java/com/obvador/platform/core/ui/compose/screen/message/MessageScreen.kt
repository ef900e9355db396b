/*
 * Generic message screen that hands painter, title, message and action to the
 * MessageScreenRenderer bound in Koin; every content argument is optional and defaults to null.
 */
package com.obvador.platform.core.ui.compose.screen.message

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import org.koin.java.KoinJavaComponent.getKoin

/**
 * Compose to render a message.
 */
@Composable
public fun MessageScreen(
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    title: String? = null,
    message: String? = null,
    action: Pair<String, () -> Unit>? = null
) {
    // Nothing is filtered here, so any null parts reach the renderer as they are.
    getKoin().get<MessageScreenRenderer>().renderScreen(
        modifier = modifier,
        painter = painter,
        title = title,
        message = message,
        action = action
    )
}
