/*
 * Stacks a centered circular progress indicator over the update screen.
 */
package com.obvador.platform.core.ui.compose.screen.update

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

internal class PoqCircularUpdateScreen : CircularUpdateScreenComponent {
    @Composable
    override fun show(modifier: Modifier, content: @Composable BoxScope.() -> Unit) {
        Box {
            // The caller's modifier goes here; the outer Box has none, so it wraps its children.
            UpdateScreen(modifier = modifier, content = content)
            // Drawn above the update layer because it comes later; centered via BoxScope
            // alignment.
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center)
                    .testTag("progress circular indicator"),
            )
        }
    }
}
