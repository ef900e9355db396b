package com.obvador.platform.core.ui.compose.screen.message

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.obvador.platform.core.ui.compose.KoinAware

/**
 * Renderer to render a message.
 */
internal interface MessageScreenRenderer : KoinAware {
    /**
     * Render a message.
     */
    @Composable
    fun renderScreen(
        modifier: Modifier,
        painter: Painter?,
        title: String?,
        message: String?,
        action: Pair<String, () -> Unit>?
    )
}
