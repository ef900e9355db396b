/*
 * Holds the product and listing identifiers of a wishlist entry, and either may be null.
 */
package com.obvador.platform.component.wishlist.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NetworkWishlistItemIds(
    val productId: String?,
    val listingId: String?
)
