/*
 * A promotion as listed on a cart, cart item or voucher.
 */
package com.obvador.platform.component.checkout.domain.model

data class Promotion(
    val id: String,
    val name: String,
    val message: String,
    val customData: Any?
) {

    companion object
}
