/*
 * Contract for an update screen that renders caller content with a modifier; PoqUpdateScreen
 * implements it with a tinted overlay.
 */
package com.obvador.platform.core.ui.compose.screen.update

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.core.ui.compose.KoinAware

interface UpdateScreenComponent : KoinAware {
    @Composable
    fun show(
        modifier: Modifier,
        content: @Composable BoxScope.() -> Unit,
    )
}
