/*
 * Draws the caller's content in a Box sized by the given modifier, then covers it with two
 * full-size layers: an input layer and a half-transparent tint.
 */
package com.obvador.platform.core.ui.compose.screen.update

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import com.obvador.core.presentation.ColorResources

internal class PoqUpdateScreen : UpdateScreenComponent {
    @Composable
    override fun show(modifier: Modifier, content: @Composable BoxScope.() -> Unit) {
        // Children draw in declaration order, so each later layer covers the content.
        Box(modifier = modifier) {
            content()
            // Full-size layer with an empty pointer input handler placed over the content
            Box(
                modifier = Modifier.fillMaxSize()
                    .pointerInput(Unit) {},
            )
            // Alpha 0.5 makes the container background colour only half opaque, so the content
            // shows through dimmed.
            Box(
                modifier = Modifier.fillMaxSize()
                    .alpha(0.5f)
                    .background(color = colorResource(ColorResources.BACKGROUND_CONTAINER)),
            )
        }
    }
}
