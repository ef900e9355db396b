/*
 * Contract for turning a paged stream of domain listings into product list items, using optional
 * list data and the store that resolves each listing's selected form.
 */
package com.obvador.platform.view.product.list.mapper

import androidx.paging.PagingData
import com.obvador.platform.component.product.list.domain.model.Listing
import com.obvador.platform.component.product.list.domain.model.ProductListData
import com.obvador.platform.view.product.list.model.ProductListItem
import com.obvador.platform.view.product.list.viewmodel.SelectedFormStore

interface PagedListingMapper {
    fun map(
        pagedListing: PagingData<Listing>,
        productListData: ProductListData?,
        selectionHandler: SelectedFormStore
    ): PagingData<ProductListItem>
}
