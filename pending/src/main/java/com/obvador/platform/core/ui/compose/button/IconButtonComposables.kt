/*
 * Offers two icon-button composables, one for an ImageVector and one for a Painter. Each call
 * fetches a PoqIconButtonRenderer from the global Koin container and passes it every argument
 * unchanged. The default tint comes from the icon button tint colour in LocalAppStyleState at the
 * call site, so it follows whatever style is provided there.
 */
package com.obvador.platform.core.ui.compose.button

import com.obvador.platform.core.ui.compose.LocalAppStyleState
import com.obvador.platform.core.ui.compose.toComposeColor

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import org.koin.java.KoinJavaComponent

/**
 * Icon button composable from vector.
 */
@Composable
fun vectorIconButton(
    imageVector: ImageVector,
    contentDescription: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colorFilter: Color? = null,
    selected: Boolean = false,
    tint: Color = LocalAppStyleState.current.buttonsStyle.iconButtonStyles.tintColor.toComposeColor(),
    loading: Boolean = false,
    onClick: () -> Unit,
) {
    // Koin resolves the renderer on every recomposition, so a PoqIconButtonRenderer must be
    // registered before this composes. Arguments are passed in their declared order.
    KoinJavaComponent.getKoin().get<PoqIconButtonRenderer>().renderImageVectorButton(
        imageVector,
        contentDescription,
        modifier,
        enabled,
        colorFilter,
        selected,
        tint,
        loading,
        onClick
    )
}

/**
 * Icon button composable from painter.
 */
@Composable
fun painterIconButton(
    painter: Painter,
    contentDescription: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colorFilter: Color? = null,
    selected: Boolean = false,
    tint: Color = LocalAppStyleState.current.buttonsStyle.iconButtonStyles.tintColor.toComposeColor(),
    loading: Boolean = false,
    onClick: () -> Unit
) {
    // This does the same lookup as the vector variant, but hands the painter to
    // renderPainterButton.
    KoinJavaComponent.getKoin().get<PoqIconButtonRenderer>().renderPainterButton(
        painter,
        contentDescription,
        modifier,
        enabled,
        colorFilter,
        selected,
        tint,
        loading,
        onClick
    )
}
