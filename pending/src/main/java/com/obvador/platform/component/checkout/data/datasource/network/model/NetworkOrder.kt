package com.obvador.platform.component.checkout.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Network order entity.
 */
@JsonClass(generateAdapter = true)
@Keep
internal data class NetworkOrder(
    val id: String?,
    val deliveryCost: Float?,
    val totalDiscount: Float?,
    val totalTax: Float?,
    val totalItemCataloguePrice: Float?,
    val totalItemsPriceAfterCartDiscount: Float?,
    val orderTotal: Float?,
    val itemsSummary: List<NetworkOrderItem>?,
    val shippingMethods: List<NetworkShippingMethod>?,
    val customData: Map<String, Any>?
)
