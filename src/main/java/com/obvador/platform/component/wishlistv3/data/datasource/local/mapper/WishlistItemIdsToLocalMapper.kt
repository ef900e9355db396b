/*
 * Contract for turning one domain wishlist id into a local storage row tagged with the given app
 * identifier.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.local.mapper

import com.obvador.platform.component.wishlistv3.data.datasource.local.model.LocalWishlistItemIds
import com.obvador.platform.component.wishlistv3.domain.model.WishlistItemId

interface WishlistItemIdsToLocalMapper {
    fun mapToLocal(
        wishlistItemIds: WishlistItemId,
        appIdentifier: String
    ): LocalWishlistItemIds
}
