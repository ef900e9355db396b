/*
 * A voucher on a cart, with its code and the promotions it carries.
 */
package com.obvador.platform.component.checkout.domain.model

data class Voucher(
    val id: String,
    val code: String,
    val promotions: List<Promotion>,
    val customData: Any?
) {

    companion object
}
