package com.obvador.platform.component.wishlist.domain.model

/**
 * Represents the wishlist item size.
 *
 * @constructor Creates the size.
 * @property id The size id.
 * @property isLowOnStock If the product is low in stock.
 * @property quantity The size quantity.
 * @property productId The product id.
 * @property size The size.
 * @property sku The product sku.
 * @property price The product price.
 * @property specialPrice The product discounted price.
 * @property title The product title.
 */
data class WishlistItemSize(
    val id: Int,
    val isLowOnStock: Boolean,
    val quantity: Int,
    val productId: Int,
    val size: String,
    val sku: String,
    val price: Float,
    val specialPrice: Float,
    val title: String
) {
  /**
   * Empty companion object so that WishlistItemSize can receive extension functions, such as
   * builders, declared elsewhere.
   */
  companion object
}
