package com.obvador.platform.appstyle.domain.model.bar

import com.obvador.platform.appstyle.domain.model.color.PoqColor

/**
 * Configuration for the top toolbar appearance.
 *
 * @property backgroundColor Color for the toolbar background.
 * @property contentColor Color for toolbar content.
 */
public data class AppStyleToolbar(
    val backgroundColor: PoqColor,
    val contentColor: PoqColor,
)
