/*
 * Holds current and previous price amounts as nullable Floats read from JSON.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkPrice(
    val now: Float?,
    val was: Float?
)
