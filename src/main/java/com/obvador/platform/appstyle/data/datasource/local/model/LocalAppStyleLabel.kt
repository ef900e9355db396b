package com.obvador.platform.appstyle.data.datasource.local.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Moshi generates its adapter from this class. Both fields are non-null, so the JSON must supply
 * both.
 */
@JsonClass(generateAdapter = true)
@Keep
data class LocalAppStyleLabel(
    val color: String,
    val font: LocalAppStyleFontStyle
)
