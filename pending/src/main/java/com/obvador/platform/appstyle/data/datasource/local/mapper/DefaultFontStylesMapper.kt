package com.obvador.platform.appstyle.data.datasource.local.mapper

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleFontStyles
import com.obvador.platform.appstyle.domain.model.text.FontStyles

/**
 * Mapper used to retrieve [FontStyles].
 */
class DefaultFontStylesMapper : FontStyleMapper {

    /**
     * Only the size of each local font style is kept. Any other fields on those styles are dropped
     * here, so FontStyles holds just the eleven sizes.
     */
    override fun map(fontStyle: LocalAppStyleFontStyles): FontStyles {
        return FontStyles(
            largeTitle = fontStyle.largeTitle.size,
            title1 = fontStyle.title1.size,
            title2 = fontStyle.title2.size,
            title3 = fontStyle.title3.size,
            headline = fontStyle.headline.size,
            callout = fontStyle.callout.size,
            subhead = fontStyle.subhead.size,
            body = fontStyle.body.size,
            footnote = fontStyle.footnote.size,
            caption1 = fontStyle.caption1.size,
            caption2 = fontStyle.caption2.size
        )
    }
}
