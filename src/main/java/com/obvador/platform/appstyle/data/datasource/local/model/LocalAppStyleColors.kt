/*
 * Holds the ten named colour roles of an app style as one object, each a required, non-null
 * LocalAppStyleColor, so a parsed style always has every role.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Every property is required, and the companion adapter rejects JSON that omits any of them.
 */
@JsonClass(generateAdapter = true)
@Keep
data class LocalAppStyleColors(
    val dark: LocalAppStyleColor,
    val error: LocalAppStyleColor,
    val info: LocalAppStyleColor,
    val light: LocalAppStyleColor,
    val primary: LocalAppStyleColor,
    val secondary: LocalAppStyleColor,
    val success: LocalAppStyleColor,
    val systemClear: LocalAppStyleColor,
    val systemRed: LocalAppStyleColor,
    val warning: LocalAppStyleColor
)
