/*
 * Copies the size of each named text style from LocalAppStyleFontStyles into a flat FontStyles,
 * with no conversion or defaults.
 */
package com.obvador.platform.appstyle.data.datasource.local.mapper

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleFontStyles
import com.obvador.platform.appstyle.domain.model.text.FontStyles

/**
 * Mapper used to retrieve [FontStyles].
 */
class DefaultFontStylesMapper : FontStyleMapper {

    /**
     * Eleven sizes are copied one to one. The local subhead entry lands in subheadingSize, so
     * renaming either side must keep that pairing.
     */
    override fun map(fontStyle: LocalAppStyleFontStyles): FontStyles {
        return FontStyles(
            largeTitleSize = fontStyle.largeTitle.size,
            title1Size = fontStyle.title1.size,
            title2Size = fontStyle.title2.size,
            title3Size = fontStyle.title3.size,
            headlineSize = fontStyle.headline.size,
            calloutSize = fontStyle.callout.size,
            subheadingSize = fontStyle.subhead.size,
            bodySize = fontStyle.body.size,
            footnoteSize = fontStyle.footnote.size,
            caption1Size = fontStyle.caption1.size,
            caption2Size = fontStyle.caption2.size
        )
    }
}
