/*
 * Asks for a quantity of one variant to be added; custom may be null.
 */
package com.obvador.platform.component.checkout.domain.model

data class AddToCartRequest(
    val variantId: String,
    val quantity: Int,
    val custom: Any?
)
