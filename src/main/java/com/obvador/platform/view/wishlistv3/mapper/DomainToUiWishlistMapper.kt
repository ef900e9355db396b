/*
 * Declares how a paged stream of domain wishlist items and optional wishlist summary data become
 * paged UI entries, with the selection handler supplying each item's current variant selection.
 */
package com.obvador.platform.view.wishlistv3.mapper

import androidx.paging.PagingData
import com.obvador.platform.component.wishlistv3.domain.model.WishlistData
import com.obvador.platform.component.wishlistv3.domain.model.WishlistItem
import com.obvador.platform.component.wishlistv3.domain.model.WishlistVariant
import com.obvador.platform.view.formselection.handler.SelectionHandler
import com.obvador.platform.view.wishlistv3.model.WishlistEntry

interface DomainToUiWishlistMapper {

    fun map(
        pagedWishlistItem: PagingData<WishlistItem>,
        wishlistData: WishlistData?,
        selectionHandler: SelectionHandler<WishlistVariant>
    ): PagingData<WishlistEntry>
}
