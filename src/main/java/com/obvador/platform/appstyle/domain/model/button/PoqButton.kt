package com.obvador.platform.appstyle.domain.model.button

import com.obvador.platform.appstyle.domain.model.color.PoqColor

/**
 * Defines the visual styling configuration for an individual button.
 *
 * This model encapsulates the properties used to render a button, including
 * its colors, corner radius, and text styling. Each button within [PoqButtons]
 * has its own [PoqButton] instance.
 *
 * @property color Color for the button background when enabled.
 * @property disabledColor Optional color for the button background when disabled.
 * @property cornerRadius Corner radius of the button.
 * @property text Text styling configuration for the button label.
 */
public data class PoqButton(
    val color: PoqColor,
    val disabledColor: PoqColor?,
    val cornerRadius: Int,
    val text: PoqAppStyleButtonText,
)
