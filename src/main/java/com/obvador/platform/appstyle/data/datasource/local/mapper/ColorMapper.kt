/*
 * Declares how one local colour entry becomes its group of domain colour variants.
 */
package com.obvador.platform.appstyle.data.datasource.local.mapper

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleColor
import com.obvador.platform.appstyle.domain.model.color.PoqColorVariants

/**
 * Maps a [LocalAppStyleColor] into a [PoqColorVariants].
 */
interface ColorMapper {
    /**
     * Each local colour entry yields exactly one variant group.
     */
    fun map(localAppStyleColor: LocalAppStyleColor): PoqColorVariants
}
