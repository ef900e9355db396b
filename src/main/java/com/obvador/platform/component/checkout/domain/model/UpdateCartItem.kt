/*
 * Changes one cart line by id, with a quantity and a deleted flag.
 */
package com.obvador.platform.component.checkout.domain.model

data class UpdateCartItem(
    val cartItemId: String,
    val quantity: Int,
    val deleted: Boolean,
    val customData: Any?
)
