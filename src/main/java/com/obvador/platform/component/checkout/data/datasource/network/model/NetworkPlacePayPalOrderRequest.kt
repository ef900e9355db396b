/*
 * Carries a PayPal order id, transaction id and status and a chosen shipping method id, all
 * required, plus optional billing and shipping addresses and custom data.
 */
package com.obvador.platform.component.checkout.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
internal data class NetworkPlacePayPalOrderRequest(
    val payPalOrderId: String,
    val transactionId: String,
    val transactionStatus: String,
    val selectedShippingMethodId: String,
    val billingAddress: NetworkAddress?,
    val shippingAddress: NetworkAddress?,
    val customData: Map<String, Any>?,
)
