/*
 * Builds FontFamilies for body and header text, each with regular, semi-bold and bold entries, by
 * resolving every font name through the resolveFontId extension on the injected Context.
 */
package com.obvador.platform.appstyle.data.datasource.local.mapper

import android.content.Context
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleAsset
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleFontFamilies
import com.obvador.platform.appstyle.data.datasource.local.resolveFontId
import com.obvador.platform.appstyle.domain.model.text.FontFamilies
import com.obvador.platform.appstyle.domain.model.text.FontResources

/**
 * Mapper used to retrieve [FontFamilies].
 */
class DefaultFontFamiliesMapper(
    private val context: Context
) : TextStyleMapper {

    /**
     * Six resolveFontId calls are made, one per family and weight, and all of them use the same
     * asset block. The local semibold field feeds the domain semiBold property, so renaming either
     * side must keep that pairing.
     */
    override fun map(assets: LocalAppStyleAsset, fontFamily: LocalAppStyleFontFamilies): FontFamilies {
        return FontFamilies(
            body = FontResources(
                regular = context.resolveFontId(assets, fontFamily.body.regular),
                semiBold = context.resolveFontId(assets, fontFamily.body.semibold),
                bold = context.resolveFontId(assets, fontFamily.body.bold)
            ),
            header = FontResources(
                regular = context.resolveFontId(assets, fontFamily.header.regular),
                semiBold = context.resolveFontId(assets, fontFamily.header.semibold),
                bold = context.resolveFontId(assets, fontFamily.header.bold)
            )
        )
    }
}
