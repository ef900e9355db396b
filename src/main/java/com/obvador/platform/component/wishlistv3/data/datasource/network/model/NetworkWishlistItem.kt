/*
 * Describes one wishlist product as decoded from JSON: its id, meta, details, promotion, form
 * lists, string-keyed variant map and custom data, each nullable so absent fields decode to null.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.model

import androidx.annotation.Keep
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkFormList
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NetworkWishlistItem(
    val id: String?,
    val meta: NetworkWishlistMeta?,
    val details: NetworkDetail?,
    val promotion: NetworkPromotion?,
    val forms: List<NetworkFormList>?,
    val variants: Map<String, NetworkWishlistVariant>?,
    val customData: Map<String, Any>?
)
