package com.obvador.platform.component.wishlist.domain.model

/**
 * Represents the wishlist item.
 *
 * @constructor Creates the wishlist model.
 * @property platformProductId The platform product identifier.
 * @property clientProductId The client product identifier.
 * @property productId The product identifier.
 * @property listingId The listing identifier.
 * @property brand The product brand.
 * @property title The product title.
 * @property thumbnail The product thumbnail.
 * @property price The product price.
 * @property isInStock If the product is in stock.
 * @property relatedProductIDs The product relation with other products.
 * @property relatedExternalProductIDs The product relation with external products.
 * @property sizeList The sizes of the product.
 */
data class WishlistItem(
    val platformProductId: String,
    val clientProductId: String,
    val productId: String,
    val listingId: String,
    val brand: String,
    val title: String,
    val thumbnail: String,
    val price: WishlistItemPrice,
    val isInStock: Boolean,
    val relatedProductIDs: List<Int>,
    val relatedExternalProductIDs: List<String>,
    val sizeList: List<WishlistItemSize>
) {
  /**
   * The empty companion object exists so that extension functions, such as factories or mappers,
   * can be declared on WishlistItem from other files. It has no members of its own here.
   */
  companion object
}
