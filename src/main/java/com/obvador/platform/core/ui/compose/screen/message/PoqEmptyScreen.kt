/*
 * EmptyScreenRenderer implementation that draws the empty state as a plain MessageScreen, so empty
 * screens share the message screen's layout.
 */
package com.obvador.platform.core.ui.compose.screen.message

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * Renderer to render an empty message.
 */
internal class PoqEmptyScreen : EmptyScreenRenderer {
    @Composable
    override fun renderScreen(
        modifier: Modifier,
        painter: Painter?,
        title: String?,
        message: String?,
        action: Pair<String, () -> Unit>?
    ) {
        // This goes back through Koin to the MessageScreenRenderer binding, so changing that
        // binding also changes empty screens.
        MessageScreen(
            modifier = modifier,
            painter = painter,
            title = title,
            message = message,
            action = action
        )
    }
}
