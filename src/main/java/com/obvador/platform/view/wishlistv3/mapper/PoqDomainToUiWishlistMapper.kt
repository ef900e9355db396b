/*
 * Maps a paged stream of domain wishlist items to UI entries and puts one header entry with the
 * wishlist's item count in front of them. The item mapper maps each item, using the selection the
 * handler returns for it or creates. The header mapper then adds the count, which may be null.
 */
package com.obvador.platform.view.wishlistv3.mapper

import androidx.paging.PagingData
import androidx.paging.map
import com.obvador.platform.component.wishlistv3.domain.model.WishlistData
import com.obvador.platform.component.wishlistv3.domain.model.WishlistItem
import com.obvador.platform.component.wishlistv3.domain.model.WishlistVariant
import com.obvador.platform.view.formselection.handler.SelectionHandler
import com.obvador.platform.view.wishlistv3.model.WishlistEntry

internal class PoqDomainToUiWishlistMapper(
    private val domainToUiWishlistItemMapper: DomainToUiWishlistItemMapper,
    private val wishlistNumberOfItemsHeaderMapper: WishlistNumberOfItemsHeaderMapper
) : DomainToUiWishlistMapper {

    override fun map(
        pagedWishlistItem: PagingData<WishlistItem>,
        wishlistData: WishlistData?,
        selectionHandler: SelectionHandler<WishlistVariant>
    ): PagingData<WishlistEntry> {
        val pagedUiWishlistItemItem: PagingData<WishlistEntry> = pagedWishlistItem.map {
            // The selection is looked up inside the paging transform, so each item gets the
            // handler's selection at the time its page is mapped.
            domainToUiWishlistItemMapper.mapWishlistItem(it, selectionHandler.getOrCreateSelection(it))
        }
        return wishlistNumberOfItemsHeaderMapper.addNumberOfItemsHeader(pagedUiWishlistItemItem, wishlistData?.numberOfItems)
    }
}
