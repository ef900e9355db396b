/*
 * Defines the contract for modal app bar renderers: a composable invoke that takes a modifier,
 * title text, a row of actions and a close callback.
 */
package com.obvador.platform.core.ui.compose.bar.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.core.ui.compose.KoinAware

interface ModalAppBarApi : KoinAware {
    @Composable
    fun invoke(
        modifier: Modifier,
        text: String,
        actions: @Composable RowScope.() -> Unit,
        closeAction: () -> Unit,
    )
}
