package com.obvador.platform.appstyle.data.datasource.local.mapper

import android.content.Context
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleAsset
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleFontFamilies
import com.obvador.platform.appstyle.data.datasource.local.resolveFontId
import com.obvador.platform.appstyle.domain.model.text.FontFamilies
import com.obvador.platform.appstyle.domain.model.text.FontFamily

/**
 * Mapper used to retrieve [FontFamilies].
 */
class DefaultFontFamiliesMapper(
    private val context: Context
) : TextStyleMapper {

    /**
     * Fonts are resolved through context against assets, so this mapper needs a Context. Body and
     * header each map the same three weights: regular, semibold and bold.
     */
    override fun map(assets: LocalAppStyleAsset, fontFamily: LocalAppStyleFontFamilies): FontFamilies {
        return FontFamilies(
            body = FontFamily(
                regular = context.resolveFontId(assets, fontFamily.body.regular),
                semibold = context.resolveFontId(assets, fontFamily.body.semibold),
                bold = context.resolveFontId(assets, fontFamily.body.bold)
            ),
            header = FontFamily(
                regular = context.resolveFontId(assets, fontFamily.header.regular),
                semibold = context.resolveFontId(assets, fontFamily.header.semibold),
                bold = context.resolveFontId(assets, fontFamily.header.bold)
            )
        )
    }
}
