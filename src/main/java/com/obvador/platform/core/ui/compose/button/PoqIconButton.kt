package com.obvador.platform.core.ui.compose.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import org.koin.java.KoinJavaComponent

/** Draws an icon button from a painter with the [PoqIconButtonRenderer] registered in Koin. */
@Composable
fun PoqIconButton(
    painter: Painter,
    contentDescription: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    iconColor: Color? = null,
    filled: Boolean = false,
    containerColor: Color = Color.Transparent,
    loading: Boolean = false,
    onClick: () -> Unit,
) = KoinJavaComponent.getKoin().get<PoqIconButtonRenderer>().renderPainterButton(
    painter, contentDescription, modifier, enabled, iconColor, filled, containerColor, loading, onClick
)
