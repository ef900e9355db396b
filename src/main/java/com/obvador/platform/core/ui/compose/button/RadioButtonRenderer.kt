package com.obvador.platform.core.ui.compose.button

import com.obvador.platform.core.ui.compose.KoinAware

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Radio button renderer interface.
 * This is responsible for building radio buttons with label.
 */
interface RadioButtonRenderer : KoinAware {

    /**
     * Default method to draw button, implementations are responsible for the customisation of the content of the button.
     *
     * @param modifier to be applied in the button.
     * @param text the text to be displayed for the radio button.
     * @param enabled to be applied in the radio button.
     * @param onClick executed when the radio button is pressed.
     */
    @Composable
    fun drawRadioButton(
        modifier: Modifier,
        text: String,
        enabled: Boolean,
        onClick: () -> Unit,
    )
}
