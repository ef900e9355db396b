/*
 * Groups three required price values, normal, discounted and previous, each stored as a
 * LocalAppStylePrice.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LocalAppStylePricing(
    val normal: LocalAppStylePrice,
    val discounted: LocalAppStylePrice,
    val previous: LocalAppStylePrice
)
