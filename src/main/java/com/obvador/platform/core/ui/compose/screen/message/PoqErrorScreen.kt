/*
 * ErrorScreenRenderer implementation that shows errors with the same MessageScreen used for other
 * messages, adding no error-specific layout of its own.
 */
package com.obvador.platform.core.ui.compose.screen.message

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * Renderer to render an error message.
 */
internal class PoqErrorScreen : ErrorScreenRenderer {
    @Composable
    override fun renderScreen(
        modifier: Modifier,
        painter: Painter?,
        title: String?,
        message: String?,
        action: Pair<String, () -> Unit>?
    ) {
        // When called from ErrorScreen, the defaulted drawable and message arrive already filled
        // in and pass through unchanged.
        MessageScreen(
            modifier = modifier,
            painter = painter,
            title = title,
            message = message,
            action = action
        )
    }
}
