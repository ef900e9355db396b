package com.obvador.platform.appstyle.data.datasource.local.mapper

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleAsset
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleFontFamilies
import com.obvador.platform.appstyle.domain.model.text.FontFamilies

/**
 * Maps a [LocalAppStyleFontFamilies] to a [FontFamilies].
 */
interface TextStyleMapper {
    /**
     * Assets resolve the font names of both families.
     */
    fun map(
        assets: LocalAppStyleAsset,
        fontFamily: LocalAppStyleFontFamilies,
    ): FontFamilies
}
