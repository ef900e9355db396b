package com.obvador.platform.core.ui.compose.screen.message

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.obvador.platform.core.ui.compose.KoinAware

/**
 * A renderer to display a content app error screen.
 */
internal interface ErrorScreenRenderer : KoinAware {
    /**
     * A composable to display error screen to the user.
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
