package com.obvador.platform.core.ui.compose

import androidx.compose.runtime.Composable

/**
 * Being KoinAware lets implementations resolve their own dependencies through Koin.
 */
interface PoqTheme : KoinAware {

    /**
     * Create the compose theme used by the whole application/activity around the given content.
     */
    @Composable
    fun invoke(content: @Composable () -> Unit)
}
