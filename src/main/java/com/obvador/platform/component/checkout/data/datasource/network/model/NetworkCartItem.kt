/*
 * Holds one cart line as parsed from the network. isInStock and quantity are nullable too, so a
 * missing key gives null rather than false or 0.
 */
package com.obvador.platform.component.checkout.data.datasource.network.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkCartItem(
    val brand: String?,
    val color: String?,
    val id: String?,
    val isInStock: Boolean?,
    val productId: String?,
    val listingId: String?,
    val title: String?,
    val thumbnailUrl: String?,
    val quantity: Int?,
    val variantId: String?,
    val variantName: String?,
    val price: NetworkCartPrice?,
    val total: NetworkCartPrice?,
    val promotions: List<NetworkPromotion>?,
    val customData: Map<String, Any>?,
)
