/*
 * Contract for transforming paged product list items using a total item count.
 */
package com.obvador.platform.view.product.list.mapper

import androidx.paging.PagingData
import com.obvador.platform.view.product.list.model.ProductListItem

interface NumberOfItemsHeaderMapper{
    fun map(pagedListing: PagingData<ProductListItem>, numberOfItems: Int): PagingData<ProductListItem>
}
