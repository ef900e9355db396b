/*
 * Contract for building a GetProductListRequest from the search type, optional sort, selected
 * filters, an optional number of listings to skip and custom data.
 */
package com.obvador.platform.view.product.list.mapper

import com.obvador.platform.component.product.list.domain.model.FilterOption
import com.obvador.platform.component.product.list.domain.model.GetProductListRequest
import com.obvador.platform.component.product.list.domain.model.SearchType
import com.obvador.platform.component.sort.domain.model.SortOption

interface ProductListRequestFactory {
    fun create(
        searchType: SearchType,
        sortOption: SortOption?,
        selectedFilters: List<FilterOption>,
        skipListing: Int?,
        customData: Any?
    ): GetProductListRequest
}
