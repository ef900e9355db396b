/*
 * Maps paged domain listings into product list items. Each listing becomes a UiListing built with
 * the form the store reports as selected for it, then an item-count header is added when the list
 * data gives a count.
 */
package com.obvador.platform.view.product.list.mapper

import androidx.paging.PagingData
import androidx.paging.map
import com.obvador.platform.component.product.list.domain.model.Listing
import com.obvador.platform.component.product.list.domain.model.ProductListData
import com.obvador.platform.view.product.list.model.ProductListItem
import com.obvador.platform.view.product.list.viewmodel.SelectedFormStore

class PoqDomainToProductListItemMapper(
    private val domainToUiListingMapper: DomainToUiListingMapper,
    private val numberOfItemsHeaderMapper: NumberOfItemsHeaderMapper
) : PagedListingMapper {
    override fun map(pagedListing: PagingData<Listing>,
                     productListData: ProductListData?,
                     selectionHandler: SelectedFormStore): PagingData<ProductListItem> {
        // PagingData.map is lazy, so findSelectedForm runs as each page is transformed, not all at
        // once.
        var pagedProductListItem: PagingData<ProductListItem> = pagedListing.map { listing -> domainToUiListingMapper.map(
            listing,
            selectionHandler.findSelectedForm(listing)
        ) }

        // With null list data or a null item count, the mapped pages are returned without a
        // header.
        productListData?.also {
            productListData.numberOfItems?.also { numberOfItems ->
                pagedProductListItem = numberOfItemsHeaderMapper.map(pagedProductListItem,
                    numberOfItems.toInt()
                )
            }
        }

        return pagedProductListItem
    }
}
