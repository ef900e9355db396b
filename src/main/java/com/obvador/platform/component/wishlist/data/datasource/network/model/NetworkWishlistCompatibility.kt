/*
 * Moshi model for a JSON object with a single optional listingId field.
 */
package com.obvador.platform.component.wishlist.data.datasource.network.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkWishlistCompatibility(
    val listingId: String?
)
