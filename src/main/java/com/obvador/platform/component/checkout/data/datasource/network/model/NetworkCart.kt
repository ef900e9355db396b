/*
 * Holds a cart as parsed from the network. Every field is nullable, so absent keys stay null, and
 * @Keep shields the class from code shrinking.
 */
package com.obvador.platform.component.checkout.data.datasource.network.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkCart(
    val cartId: String?,
    val cartItems: List<NetworkCartItem>?,
    val total: NetworkCartPrice?,
    val discount: NetworkCartPrice?,
    val promotions: List<NetworkPromotion>?,
    val vouchers: List<NetworkVoucher>?,
    val customData: Map<String, Any>?
)
