/*
 * Puts one NumberOfItems header, holding the given count under the fixed id "numberOfItemsId", in
 * front of the paged product list items.
 */
package com.obvador.platform.view.product.list.mapper

import androidx.paging.PagingData
import androidx.paging.insertHeaderItem
import com.obvador.platform.view.product.list.model.ProductListItem

class ItemCountHeaderMapper : NumberOfItemsHeaderMapper{
    override fun map(
        pagedListing: PagingData<ProductListItem>,
        numberOfItems: Int
    ): PagingData<ProductListItem> {
        return  pagedListing.insertHeaderItem(
            item = ProductListItem.NumberOfItems("numberOfItemsId",numberOfItems)
        )
    }
}
