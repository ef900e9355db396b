/*
 * Names the bold, regular and semibold variants of one font family as strings.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LocalAppStyleFontFamily(
    val bold: String,
    val regular: String,
    val semibold: String
)
