/*
 * Converts a list of domain wishlist ids into local rows. It applies the single-item mapper to
 * each element in order and stamps every row with the same app identifier, so an empty input gives
 * an empty list.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.local.mapper

import com.obvador.platform.component.wishlistv3.data.datasource.local.model.LocalWishlistItemIds
import com.obvador.platform.component.wishlistv3.domain.model.WishlistItemId

internal class WishlistItemIdsListMapper(
    private val domainToLocalWishlistItemIdsMapper: WishlistItemIdsToLocalMapper
) : WishlistItemIdsListToLocalMapper {

    override fun mapToLocalList(
        wishlistItemIdsList: List<WishlistItemId>,
        appIdentifier: String
    ): List<LocalWishlistItemIds> {
        return wishlistItemIdsList.map { domainToLocalWishlistItemIdsMapper.mapToLocal(it, appIdentifier) }
    }
}
