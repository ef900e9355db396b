/*
 * Holds one wishlist item variant as read from the network. Every field is nullable, so an absent
 * or null JSON key still yields an instance.
 */
package com.obvador.platform.component.wishlist.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkWishlistItemV2Variant(
    val id: String?,
    val listingId: String?,
    val name: String?,
    val forms: Map<String, NetworkWishlistItemV2Form>?,
    val images: NetworkWishlistItemV2Images?,
    val prices: Map<String, NetworkWishlistItemV2Price>?,
    val stock: NetworkWishlistItemV2Stock?,
    val customData: Map<String, Any>?
)
