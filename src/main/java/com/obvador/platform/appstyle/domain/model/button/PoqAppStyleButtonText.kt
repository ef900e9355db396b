package com.obvador.platform.appstyle.domain.model.button

import com.obvador.platform.appstyle.domain.model.color.PoqColor

/**
 * Text configuration for buttons.
 *
 * @property size Text size.
 * @property fontRes Resource ID of the font to use.
 * @property color Color for the text when the button is enabled.
 * @property disabledColor Color for the text when the button is disabled.
 */
public data class PoqAppStyleButtonText(
    val size: Int,
    val fontRes: Int,
    val color: PoqColor,
    val disabledColor: PoqColor,
)
