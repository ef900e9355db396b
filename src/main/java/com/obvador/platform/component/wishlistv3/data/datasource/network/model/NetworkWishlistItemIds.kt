/*
 * Groups the product, listing, variant and wishlist ids for one wishlist entry, plus custom data
 * whose values may be null.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NetworkWishlistItemIds(
    val productId: String?,
    val listingId: String?,
    val variantId: String?,
    val wishlistId: String?,
    val customData: Map<String, Any?>?
)
