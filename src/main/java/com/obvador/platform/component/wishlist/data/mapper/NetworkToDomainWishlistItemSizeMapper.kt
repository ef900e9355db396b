/*
 * Converts a network size entry into a domain WishlistItemSize field by field, substituting 0, 0F,
 * false or an empty string for each missing value.
 */
package com.obvador.platform.component.wishlist.data.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemSize
import com.obvador.platform.component.wishlist.domain.model.WishlistItemSize

internal class NetworkToDomainWishlistItemSizeMapper :
    Mapper<WishlistItemSize, NetworkWishlistItemSize> {
    override fun map(origin: NetworkWishlistItemSize): WishlistItemSize {
        // Because a missing value and a real zero come out the same, a quantity of 0 here cannot
        // be told apart from a quantity that was never sent.
        return WishlistItemSize(
            id = origin.id ?: 0,
            isLowOnStock = origin.isLowOnStock ?: false,
            quantity = origin.quantity ?: 0,
            productId = origin.productId ?: 0,
            size = origin.size ?: "",
            sku = origin.sku ?: "",
            price = origin.price ?: 0F,
            specialPrice = origin.specialPrice ?: 0F,
            title = origin.title ?: ""
        )
    }
}
