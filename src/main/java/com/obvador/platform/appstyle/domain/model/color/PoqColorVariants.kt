package com.obvador.platform.appstyle.domain.model.color

/**
 * A set of variants for a specific color family.
 *
 * Each color (primary, secondary, success, etc.) has three variations:
 * a base color, a darker variant, and a lighter variant.
 *
 * @property base The base shade of the color.
 * @property darker A darker shade of the color.
 * @property lighter A lighter shade of the color.
 */
public data class PoqColorVariants(
    val base: PoqColor,
    val darker: PoqColor,
    val lighter: PoqColor,
)
