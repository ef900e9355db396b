/*
 * Declares two composable entry points for drawing an icon button, one taking an ImageVector and
 * one taking a Painter. Apart from the icon source, both take the same parameters.
 */
package com.obvador.platform.core.ui.compose.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import com.obvador.platform.core.ui.compose.KoinAware

/**
 * A null iconColor leaves the tint to the implementation. No parameter has a default, so callers
 * must pass every argument, including loading and filled.
 */
internal interface PoqIconButtonRenderer : KoinAware {

    /* Draw image vector button */
    @Composable
    fun renderImageVectorButton(
        imageVector: ImageVector,
        contentDescription: String,
        modifier: Modifier,
        enabled: Boolean,
        iconColor: Color?,
        filled: Boolean,
        containerColor: Color,
        loading: Boolean,
        onClick: () -> Unit
    )

    /* Draw painter button */
    @Composable
    fun renderPainterButton(
        painter: Painter,
        contentDescription: String,
        modifier: Modifier,
        enabled: Boolean,
        iconColor: Color?,
        filled: Boolean,
        containerColor: Color,
        loading: Boolean,
        onClick: () -> Unit
    )
}
