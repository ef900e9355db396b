/*
 * A cart holds its items, an overall total, promotions, vouchers and optional custom data.
 */
package com.obvador.platform.component.checkout.domain.model

import com.obvador.app.platform.domain.models.Price

data class Cart(
    val cartId: String,
    val cartItems: List<CartItem>,
    val total: Price.SimplePrice,
    val promotions: List<Promotion>,
    val vouchers: List<Voucher>,
    val customData: Any?
) {

    /**
     * Empty, so extensions can be declared on it.
     */
    companion object
}
