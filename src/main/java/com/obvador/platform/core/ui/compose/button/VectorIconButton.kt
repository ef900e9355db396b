package com.obvador.platform.core.ui.compose.button

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** An icon button drawing [vectorIcon] in [tint] (the current content colour unless given); a tap runs [onClick]. */
@Composable
fun VectorIconButton(
    vectorIcon: ImageVector,
    vectorIconDescription: String,
    tint: Color = LocalContentColor.current,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick) {
        Icon(imageVector = vectorIcon, contentDescription = vectorIconDescription, tint = tint)
    }
}
