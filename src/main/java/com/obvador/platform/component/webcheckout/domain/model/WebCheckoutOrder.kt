/*
 * Describes an order: its platform id, an optional client id, items, currency and amounts, where
 * delivery and discount may be null.
 */
package com.obvador.platform.component.webcheckout.domain.model

data class WebCheckoutOrder(
    val platformId: Int,
    val clientId: String?,
    val items: List<WebCheckoutOrderItem>,
    val currency: String,
    val subtotal: Float,
    val total: Float,
    val delivery: Float?,
    val discount: Float?,
    val customData: Any?,
    val customDataOrderCompleted: Any?
) {

    companion object
}
