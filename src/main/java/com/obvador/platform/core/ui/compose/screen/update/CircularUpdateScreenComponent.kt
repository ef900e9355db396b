package com.obvador.platform.core.ui.compose.screen.update

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.core.ui.compose.KoinAware

/**
 * Screen that displays a circular progress indicator during update.
 */
interface CircularUpdateScreenComponent : KoinAware {
    /**
     * Shows the content with a circular progress indicator.
     *
     * @param modifier the modifier to be applied to the layout
     * @param content the content that will be shown behind the progress indicator
     */
    @Composable
    fun show(
        modifier: Modifier,
        content: @Composable BoxScope.() -> Unit,
    )
}
