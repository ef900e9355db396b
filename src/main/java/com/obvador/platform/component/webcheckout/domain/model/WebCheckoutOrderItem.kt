/*
 * One line of a checkout order, with identifiers, title, SKU, regular and special price, and
 * quantity.
 */
package com.obvador.platform.component.webcheckout.domain.model

data class WebCheckoutOrderItem(
    val id: String,
    val externalId: String,
    val title: String,
    val sku: String,
    val price: Float,
    val specialPrice: Float,
    val quantity: Int,
    val customData: Any?
) {

    companion object
}
