/*
 * Maps a single wishlist size entry onto a ProductSize, copying each field unchanged.
 */
package com.obvador.platform.view.wishlist.legacymapper

import com.obvador.app.platform.domain.product.models.ProductPrice
import com.obvador.app.platform.domain.product.models.ProductSize
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlist.domain.model.WishlistItemSize

class WishlistItemToProductMapper : Mapper<ProductSize, WishlistItemSize> {
    override fun map(origin: WishlistItemSize): ProductSize {
        // price and specialPrice are stored twice, as plain fields and inside a ProductPrice, so
        // readers of either form see the same values.
        return ProductSize(
            id = origin.id,
            size = origin.size,
            sku = origin.sku,
            quantity = origin.quantity,
            price = origin.price,
            specialPrice = origin.specialPrice,
            productPrice = ProductPrice(price = origin.price, specialPrice = origin.specialPrice)
        )
    }
}
