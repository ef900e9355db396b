/*
 * Models a wishlist update as either an item count or a single Product.
 */
package com.obvador.platform.view.wishlist.model

import com.obvador.app.platform.domain.product.models.Product

sealed class WishlistState {
    class ItemCountState(val itemCount: Int) : WishlistState()
    class ProductState(val product: Product) : WishlistState()
}
