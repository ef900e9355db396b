package com.obvador.platform.core.ui.compose.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * Icon button from a painter, drawn by [PoqIconButton]; the press ripple is the renderer's own, so
 * [hasRipple] leaves it on.
 */
@Composable
fun painterIconButton(
    painter: Painter,
    descriptionId: String,
    modifier: Modifier = Modifier,
    hasRipple: Boolean = true,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = PoqIconButton(painter = painter, contentDescription = descriptionId, modifier = modifier, enabled = enabled, onClick = onClick)
