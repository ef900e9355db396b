/*
 * Extracts wishlist-level summary data from a pagination wishlist: the item count from its
 * pagination block, and its custom data through the injected mapper.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.PaginationWishlist
import com.obvador.platform.component.wishlistv3.domain.model.WishlistData

class PaginatedWishlistToDomainMapper(
    private val customDataMapper: Mapper<Any?, Map<String, Any?>>,
) : Mapper<WishlistData, PaginationWishlist> {

    /**
     * A missing pagination block gives numberOfItems 0, and absent custom data stays null.
     */
    override fun map(origin: PaginationWishlist) = WishlistData(
        numberOfItems = origin.pagination?.numberOfItems ?: 0,
        customData = origin.customData?.let { customDataMapper.map(it) },
    )
}
