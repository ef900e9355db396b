package com.obvador.platform.component.wishlist.domain.model

/**
 * Represents the wishlist item price.
 *
 * @constructor Creates the price.
 * @property price The product price.
 * @property specialPrice The product discounted price.
 */
data class WishlistItemPrice(
    val price: Float,
    val specialPrice: Float
) {
  /**
   * Empty companion object left as a hook for extension functions on WishlistItemPrice.
   */
  companion object
}
