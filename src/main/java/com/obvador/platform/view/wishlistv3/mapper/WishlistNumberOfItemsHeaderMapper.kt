/*
 * Declares the step that adds an item-count header entry to paged UI wishlist entries, given a
 * count that may be null.
 */
package com.obvador.platform.view.wishlistv3.mapper

import androidx.paging.PagingData
import com.obvador.platform.view.wishlistv3.model.WishlistEntry

internal interface WishlistNumberOfItemsHeaderMapper {

    fun addNumberOfItemsHeader(
        pagedUiWishlistItem: PagingData<WishlistEntry>,
        numberOfItems: Int?
    ): PagingData<WishlistEntry>
}
