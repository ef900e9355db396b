/*
 * Public entry point for an empty-state screen that passes every argument unchanged to the
 * EmptyScreenRenderer bound in Koin, so the binding decides the look.
 */
package com.obvador.platform.core.ui.compose.screen.message

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import org.koin.java.KoinJavaComponent.getKoin

/**
 * Composable to render an empty message.
 */
@Composable
public fun EmptyScreen(
    modifier: Modifier = Modifier,
    painter: Painter?,
    title: String?,
    message: String?,
    action: Pair<String, () -> Unit>?
) {
    // Looked up from global Koin each time this body runs; with no EmptyScreenRenderer bound, get
    // throws.
    getKoin().get<EmptyScreenRenderer>().renderScreen(
        modifier = modifier,
        painter = painter,
        title = title,
        message = message,
        action = action
    )
}
