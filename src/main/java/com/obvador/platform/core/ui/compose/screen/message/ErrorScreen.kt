/*
 * Shows an error screen through the ErrorScreenRenderer bound in Koin. When the caller gives no
 * painter or message, it first fills them in with a default error drawable and a default error
 * message from resources.
 */
package com.obvador.platform.core.ui.compose.screen.message

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.obvador.core.presentation.DrawableResources
import com.obvador.core.presentation.StringResources
import org.koin.java.KoinJavaComponent.getKoin

/**
 * A composable to display content app error screen.
 */
@Composable
public fun ErrorScreen(
    modifier: Modifier = Modifier,
    painter: Painter = painterResource(DrawableResources.error),
    title: String? = null,
    message: String = stringResource(StringResources.defaultErrorMessage),
    action: Pair<String, () -> Unit>? = null
) {
    // Because of those defaults, painter and message are non-null here even though the renderer
    // accepts null, while title and action stay null unless passed.
    getKoin().get<ErrorScreenRenderer>().renderScreen(
        modifier = modifier,
        painter = painter,
        title = title,
        message = message,
        action = action
    )
}
