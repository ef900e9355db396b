/*
 * Declares how one domain wishlist item and the shopper's current variant selection for it become
 * the single UI wishlist entry shown in the list.
 */
package com.obvador.platform.view.wishlistv3.mapper

import com.obvador.platform.component.product.selection.domain.model.ProductSelection
import com.obvador.platform.component.wishlistv3.domain.model.WishlistItem
import com.obvador.platform.component.wishlistv3.domain.model.WishlistVariant
import com.obvador.platform.view.wishlistv3.model.WishlistEntry

internal interface DomainToUiWishlistItemMapper {

    fun mapWishlistItem(
        wishlistItem: WishlistItem,
        currentSelection: ProductSelection<WishlistVariant>
    ): WishlistEntry.WishlistItem
}
