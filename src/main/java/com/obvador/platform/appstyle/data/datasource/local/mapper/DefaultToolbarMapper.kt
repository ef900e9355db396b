/*
 * Maps the local toolbar into domain toolbar colours.
 */
package com.obvador.platform.appstyle.data.datasource.local.mapper

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleToolbar
import com.obvador.platform.appstyle.domain.model.bar.AppStyleToolbar
import com.obvador.platform.appstyle.domain.model.color.PoqColors
import com.obvador.platform.appstyle.domain.model.color.PoqColor

class DefaultToolbarMapper : ToolbarMapper {
    /**
     * The content colour is not read from the toolbar. It comes from the darker shade of the dark
     * colour in the already mapped palette, so the palette must be mapped before the toolbar.
     */
    override fun map(
        localAppStyleToolbar: LocalAppStyleToolbar,
        poqColors: PoqColors,
    ): AppStyleToolbar = AppStyleToolbar(
        backgroundColor = PoqColor(localAppStyleToolbar.backgroundColor),
        contentColor = poqColors.dark.darker,
    )
}
