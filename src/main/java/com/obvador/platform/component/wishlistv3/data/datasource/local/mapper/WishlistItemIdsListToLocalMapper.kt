/*
 * Contract for turning a list of domain wishlist ids into local storage rows that all carry one
 * app identifier.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.local.mapper

import com.obvador.platform.component.wishlistv3.data.datasource.local.model.LocalWishlistItemIds
import com.obvador.platform.component.wishlistv3.domain.model.WishlistItemId

interface WishlistItemIdsListToLocalMapper {
    fun mapToLocalList(
        wishlistItemIdsList: List<WishlistItemId>,
        appIdentifier: String
    ): List<LocalWishlistItemIds>
}
