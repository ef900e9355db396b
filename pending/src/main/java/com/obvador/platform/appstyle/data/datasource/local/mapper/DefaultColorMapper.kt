package com.obvador.platform.appstyle.data.datasource.local.mapper

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleColor
import com.obvador.platform.appstyle.domain.model.color.ColorValue
import com.obvador.platform.appstyle.domain.model.color.ColorVariants

/**
 * Maps the three shades one to one with no derived or fallback colours.
 */
class DefaultColorMapper : ColorMapper {
    override fun map(localAppStyleColor: LocalAppStyleColor): ColorVariants = ColorVariants(
        base = ColorValue(localAppStyleColor.base),
        darker = ColorValue(localAppStyleColor.darker),
        lighter = ColorValue(localAppStyleColor.lighter),
    )
}
