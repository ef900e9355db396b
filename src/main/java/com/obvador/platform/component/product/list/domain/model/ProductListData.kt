package com.obvador.platform.component.product.list.domain.model

import com.obvador.platform.component.sort.domain.model.SortOption

/**
 * Holds some extra data available for a Product List query, available filters,
 * number of items in the Product List and available Sort options
 */
@Suppress("DataClassContainsFunctions")
data class ProductListData(
    val filters: List<FilterOption>,
    val sortOptions: List<SortOption>,
    val numberOfItems: Int?,
    val customData: Any?
)
