/*
 * Contract for building an add-to-wishlist model from a listing at a given wishlist level. Null
 * means there is no model for that level.
 */
package com.obvador.platform.view.product.list.mapper

import com.obvador.platform.component.product.list.domain.model.Listing
import com.obvador.platform.component.wishlistv3.domain.settings.WishlistLevel
import com.obvador.platform.view.addtowishlistv3.model.AddToWishlistModel

interface ListingToWishlistItemMapper {
    fun map(listing: Listing,
            wishlistLevel: WishlistLevel): AddToWishlistModel?
}
