/*
 * Holds two required LocalAppStyleLabel values, label and selectedLabel, stored as JSON through
 * Moshi.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LocalAppStyleTabControl(
    val label: LocalAppStyleLabel,
    val selectedLabel: LocalAppStyleLabel
)
