package com.obvador.platform.core.ui.compose.button

import androidx.compose.runtime.Composable
import com.obvador.platform.appstyle.domain.model.button.PoqAppStyleButtonText
import com.obvador.platform.core.ui.compose.KoinAware

/**
 * Renders a styled button text composable for button labels.
 */
internal interface PoqButtonTextRenderer : KoinAware {

    /**
     * Renders button text using the provided label, enabled state, and text style.
     *
     * The implementation is responsible for uppercase rendering, font resolution,
     * disabled color selection, and Compose-compatible color conversion.
     *
     * @param label The text shown inside the button.
     * @param enabled `true` for the active color, `false` for the disabled color.
     * @param appStyleButtonText The text styling resolved from AppStyle.
     */
    @Composable
    fun renderText(
        label: String,
        enabled: Boolean,
        appStyleButtonText: PoqAppStyleButtonText,
    )
}
