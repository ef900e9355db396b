/*
 * Holds product identity, name, Float unit price and currency for cart tracking events.
 */
package com.obvador.platform.component.checkout.domain.anayltics

data class CartTrackerDTO(
    val productId: String,
    val productClientId: String,
    val productName: String,
    val price: Float,
    val currency: String,
)
