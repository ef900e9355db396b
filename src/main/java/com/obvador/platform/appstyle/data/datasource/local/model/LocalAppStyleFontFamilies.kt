/*
 * Pairs a body font family with a header font family as one value mapped from JSON.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LocalAppStyleFontFamilies(
    val body: LocalAppStyleFontFamily,
    val header: LocalAppStyleFontFamily
)
