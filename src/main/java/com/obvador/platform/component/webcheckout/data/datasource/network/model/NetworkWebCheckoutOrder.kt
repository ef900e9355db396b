/*
 * Holds one checkout order as read from JSON; every property is nullable, so an absent or null key
 * leaves it null.
 */
package com.obvador.platform.component.webcheckout.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkWebCheckoutOrder(
    val currency: String?,
    val items: List<NetworkWebCheckoutOrderItem>?,
    val orderId: Int?,
    val subtotal: Float?,
    val customData: Map<String, Any>?
)
