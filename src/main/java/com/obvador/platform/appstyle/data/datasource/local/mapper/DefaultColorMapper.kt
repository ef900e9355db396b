/*
 * Converts the three shades of a local colour into domain colour variants, one PoqColor per shade,
 * with no lookups or fallbacks.
 */
package com.obvador.platform.appstyle.data.datasource.local.mapper

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleColor
import com.obvador.platform.appstyle.domain.model.color.PoqColor
import com.obvador.platform.appstyle.domain.model.color.PoqColorVariants

class DefaultColorMapper : ColorMapper {
    /**
     * base, darker and lighter map one to one by name.
     */
    override fun map(localAppStyleColor: LocalAppStyleColor): PoqColorVariants = PoqColorVariants(
        base = PoqColor(localAppStyleColor.base),
        darker = PoqColor(localAppStyleColor.darker),
        lighter = PoqColor(localAppStyleColor.lighter),
    )
}
