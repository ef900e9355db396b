/*
 * Groups the element-level style parts, including a plain string-to-string contrasting color map;
 * all five are non-null, so JSON must supply each.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LocalAppStyleElement(
    val asset: LocalAppStyleAsset,
    val color: LocalAppStyleColors,
    val contrastingColor: Map<String, String>,
    val fontFamily: LocalAppStyleFontFamilies,
    val fontStyle: LocalAppStyleFontStyles,
)
