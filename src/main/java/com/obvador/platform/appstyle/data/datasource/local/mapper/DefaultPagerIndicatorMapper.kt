/*
 * Turns the local page control style into a PagerIndicator by wrapping two color strings in
 * PoqColor.
 */
package com.obvador.platform.appstyle.data.datasource.local.mapper

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStylePageControl
import com.obvador.platform.appstyle.domain.model.color.PoqColor
import com.obvador.platform.appstyle.domain.model.pager.PagerIndicator

/**
 * Mapper used to retrieve [PagerIndicator].
 */
class DefaultPagerIndicatorMapper() : PageControlMapper {

    /**
     * Both the normal and the selected color are read from the normal block of the page control.
     */
    override fun map(localAppStylePageControl: LocalAppStylePageControl): PagerIndicator {
        return PagerIndicator(
            normalColor = PoqColor(localAppStylePageControl.normal.pageColor),
            selectedColor = PoqColor(localAppStylePageControl.normal.selectedPageColor)
        )
    }
}
