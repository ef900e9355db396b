package com.obvador.platform.component.product.list.domain.model

import com.obvador.platform.component.sort.domain.model.SortOption

/**
 * Holds the data necessary to get a Product List
 */
@Suppress("DataClassContainsFunctions")
data class GetProductListRequest(
    val searchType: SearchType,
    val sortOption: SortOption?,
    val selectedFilters: List<FilterOption>,
    val skipListings: Int,
    val customData: Any?
)
