/*
 * Holds two optional Float values, now and was, that Moshi maps from JSON.
 */
package com.obvador.platform.component.wishlist.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NetworkWishlistItemV2Price(
    val now: Float?,
    val was: Float?,
)
