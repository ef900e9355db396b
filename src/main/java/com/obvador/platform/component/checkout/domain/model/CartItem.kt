/*
 * One cart line holds product, listing and variant ids, display details, a stock flag, a quantity,
 * a price, a line total and its own promotions.
 */
package com.obvador.platform.component.checkout.domain.model

import com.obvador.app.platform.domain.models.Price

data class CartItem(
    val id: String,
    val productId: String,
    val listingId: String,
    val brand: String,
    val color: String,
    val isInStock: Boolean,
    val title: String,
    val thumbnailUrl: String,
    val quantity: Int,
    val variantId: String,
    val variantName: String,
    val price: Price.SimplePrice,
    val total: Price.SimplePrice,
    val promotions: List<Promotion>,
    val customData: Any?
) {

    /**
     * Empty, so extensions can be declared on it.
     */
    companion object
}
