/*
 * Holds one product listing decoded from the network, with NetworkListingJsonAdapter doing the
 * conversion. Every field is nullable, so a key missing from the JSON gives null rather than a
 * failure.
 */
package com.obvador.platform.component.product.list.data.datasource.network.model

import androidx.annotation.Keep
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkFormList
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkListing(
    val id: String?,
    val productId: String?,
    val brand: String?,
    val name: String?,
    val priceRange: NetworkListingPrice?,
    val promotions: NetworkPromotion?,
    val reviews: NetworkReview?,
    val forms: List<NetworkFormList>?,
    val variantGroups: List<NetworkVariantGroup>?,
    val customData: Map<String, Any?>?
)
