/*
 * Holds a promotion bar's background colour string and its label, both required non-null
 * properties.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LocalAppStylePromotionBar(
    val backgroundColor: String,
    val label: LocalAppStyleLabel
)
