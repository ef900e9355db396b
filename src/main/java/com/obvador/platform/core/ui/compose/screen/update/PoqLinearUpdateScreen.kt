/*
 * Stacks a full-width linear progress indicator over the update screen.
 */
package com.obvador.platform.core.ui.compose.screen.update

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

internal class PoqLinearUpdateScreen : LinearUpdateScreenComponent {
    @Composable
    override fun show(modifier: Modifier, content: @Composable BoxScope.() -> Unit) {
        Box {
            // The caller's modifier goes here; the outer Box has none, so it wraps its children.
            UpdateScreen(modifier = modifier, content = content)
            // Drawn above the update layer; with no alignment it sits at the Box's top-start edge.
            LinearProgressIndicator(
                modifier = Modifier.fillMaxWidth()
                    .testTag("progress linear indicator"),
            )
        }
    }
}
