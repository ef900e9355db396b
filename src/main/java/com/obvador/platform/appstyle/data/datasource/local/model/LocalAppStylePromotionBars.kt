/*
 * Pairs a required primary and a required secondary promotion bar for JSON storage through Moshi.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LocalAppStylePromotionBars(
    val primary: LocalAppStylePromotionBar,
    val secondary: LocalAppStylePromotionBar
)
