/*
 * Puts one item-count header entry with a fixed id in front of paged wishlist entries and shows
 * zero when the count is null.
 */
package com.obvador.platform.view.wishlistv3.mapper

import androidx.paging.PagingData
import androidx.paging.insertHeaderItem
import com.obvador.platform.view.wishlistv3.model.WishlistEntry

internal class PoqWishlistNumberOfItemsHeaderMapper : WishlistNumberOfItemsHeaderMapper {

    override fun addNumberOfItemsHeader(
        pagedUiWishlistItem: PagingData<WishlistEntry>,
        numberOfItems: Int?
    ): PagingData<WishlistEntry> {
        return pagedUiWishlistItem
            .insertHeaderItem(item = WishlistEntry.NumberOfItems(HEADER_ID, numberOfItems ?: 0))
    }

    private companion object {
        /**
         * The constant gives the header the same id in every PagingData this mapper returns.
         */
        const val HEADER_ID = "numberOfItemsId"
    }
}
