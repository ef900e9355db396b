package com.obvador.platform.core.ui.compose.button

import com.obvador.platform.core.ui.compose.KoinAware

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Primary button renderer interface.
 */
interface PrimaryButtonRenderer : KoinAware {

    /**
     * Default method to draw button, implementations are responsible for the customisation of the content of the button.
     *
     * @param label button label
     * @param modifier modifier to be applied for the button
     * @param enabled if the button should be enabled or not
     * @param onClick extra actions to be triggered when the button is clicked.
     */
    @Composable
    fun drawPrimaryButton(
        label: String,
        modifier: Modifier,
        enabled: Boolean,
        onClick: () -> Unit
    )
}
