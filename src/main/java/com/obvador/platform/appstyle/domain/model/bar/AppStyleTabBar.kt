package com.obvador.platform.appstyle.domain.model.bar

import com.obvador.platform.appstyle.domain.model.color.PoqColor

/**
 * Configuration for the bottom tab bar appearance.
 *
 * @property labelColor Color for unselected tab labels.
 * @property selectedLabelColor Color for the selected tab label.
 */
public data class AppStyleTabBar(
    val labelColor: PoqColor,
    val selectedLabelColor: PoqColor,
)
