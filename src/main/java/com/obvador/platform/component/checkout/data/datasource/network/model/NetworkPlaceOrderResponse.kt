/*
 * Carries an order id, price figures and custom data parsed from JSON; every field is nullable, so
 * any key may be absent.
 */
package com.obvador.platform.component.checkout.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
internal data class NetworkPlaceOrderResponse(
    val id: String?,
    val subtotalPrice: Float?,
    val totalPrice: Float?,
    val deliveryCost: Float?,
    val tax: Float?,
    val customData: Map<String, Any>?,
)
