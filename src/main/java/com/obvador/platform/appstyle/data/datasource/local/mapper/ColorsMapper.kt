/*
 * Declares how the local colour palette is mapped into domain colours.
 */
package com.obvador.platform.appstyle.data.datasource.local.mapper

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleColors
import com.obvador.platform.appstyle.domain.model.color.PoqColors

/**
 * Maps a [LocalAppStyleColors] to a [PoqColors].
 */
interface ColorsMapper {
    /**
     * The contrasting colours arrive as a separate string-to-string map next to the palette
     * itself.
     */
    fun map(
        color: LocalAppStyleColors,
        contrastingColor: Map<String, String>,
    ): PoqColors
}
