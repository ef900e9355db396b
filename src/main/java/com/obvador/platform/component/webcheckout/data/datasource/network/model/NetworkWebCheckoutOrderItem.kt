/*
 * Holds one order line from checkout JSON; all properties are nullable, and price and specialPrice
 * are kept as separate Float values.
 */
package com.obvador.platform.component.webcheckout.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkWebCheckoutOrderItem(
    val productId: String?,
    val externalID: String?,
    val productTitle: String?,
    val sku: String?,
    val price: Float?,
    val specialPrice: Float?,
    val quantity: Int?,
    val customData: Map<String, Any>?
)
