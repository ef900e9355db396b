/*
 * Moshi model for a JSON object whose optional items array holds NetworkWishlistItemIds entries.
 */
package com.obvador.platform.component.wishlist.data.datasource.network.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkWishlistIds(
    val items: List<NetworkWishlistItemIds>?
)
