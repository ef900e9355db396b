package com.obvador.platform.appstyle.domain.model.button

/**
 * Contains configurations for all button styles.
 *
 * This model aggregates the different button variants (primary, secondary, tertiary, icon).
 * Each variant has its own [PoqButton] configuration.
 *
 * @property primary Configuration for primary buttons.
 * @property secondary Configuration for secondary buttons.
 * @property tertiary Configuration for tertiary buttons.
 * @property icon Configuration for icon buttons.
 */
public data class PoqButtons(
    val primary: PoqButton,
    val secondary: PoqButton,
    val tertiary: PoqButton,
    val icon: PoqButton,
)
