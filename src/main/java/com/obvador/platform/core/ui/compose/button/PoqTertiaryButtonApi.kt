/*
 * Contract for drawing a tertiary button; PoqTertiaryButton asks Koin for whatever implementation
 * is bound here and calls renderButton on it.
 */
package com.obvador.platform.core.ui.compose.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.core.ui.compose.KoinAware

interface PoqTertiaryButtonApi : KoinAware {

    @Composable
    fun renderButton(
        label: String,
        modifier: Modifier,
        enabled: Boolean,
        onClick: () -> Unit,
    )
}
