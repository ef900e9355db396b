/*
 * Assembles a GetProductListRequest from the search type, sort, filters, skip offset and custom
 * data, passing everything except the offset through unchanged.
 */
package com.obvador.platform.view.product.list.mapper

import com.obvador.platform.component.product.list.domain.model.FilterOption
import com.obvador.platform.component.product.list.domain.model.GetProductListRequest
import com.obvador.platform.component.product.list.domain.model.SearchType
import com.obvador.platform.component.sort.domain.model.SortOption

class ProductListRequestBuilder : ProductListRequestFactory {
    /**
     * A null skipListing becomes 0, so a missing offset is sent as zero.
     */
    override fun create(
        searchType: SearchType,
        sortOption: SortOption?,
        selectedFilters: List<FilterOption>,
        skipListing: Int?,
        customData: Any?
    ) = GetProductListRequest(
        searchType,
        sortOption,
        selectedFilters,
        skipListing ?: 0,
        customData
    )
}
