/*
 * Looks up the linear update screen from the global Koin container and hands it the caller's
 * modifier and content.
 */
package com.obvador.platform.core.ui.compose.screen.update

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.java.KoinJavaComponent

/**
 * Screen that displays a linear progress indicator during update.
 */
@Composable
fun LinearUpdateScreen(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // Resolved again on each composition; fails if no binding is registered.
    val screen: LinearUpdateScreenComponent = KoinJavaComponent.getKoin().get()
    screen.show(
        modifier = modifier,
        content = content,
    )
}
