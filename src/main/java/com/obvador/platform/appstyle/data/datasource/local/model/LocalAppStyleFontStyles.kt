/*
 * Groups eleven named text styles, such as body, headline and title1, each holding a font name and
 * a size.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Unlike the data classes beside it, this is a plain class, so equality compares identity and
 * there is no copy or componentN.
 */
@Keep
@JsonClass(generateAdapter = true)
class LocalAppStyleFontStyles(
    val body: LocalAppStyleFontStyle,
    val callout: LocalAppStyleFontStyle,
    val caption1: LocalAppStyleFontStyle,
    val caption2: LocalAppStyleFontStyle,
    val footnote: LocalAppStyleFontStyle,
    val headline: LocalAppStyleFontStyle,
    val largeTitle: LocalAppStyleFontStyle,
    val subhead: LocalAppStyleFontStyle,
    val title1: LocalAppStyleFontStyle,
    val title2: LocalAppStyleFontStyle,
    val title3: LocalAppStyleFontStyle
)
