/*
 * Value holder for a parsed product list request, holding the search type, the selected filters
 * and an optional sort, and compared by all three.
 */
package com.obvador.app.client.view.productlist.model

import com.obvador.platform.component.product.list.domain.model.FilterOption
import com.obvador.platform.component.product.list.domain.model.SearchType
import com.obvador.platform.component.sort.domain.model.SortOption

class ProductListSearchParams(
    val searchType: SearchType,
    val selectedFilters: List<FilterOption>,
    val sortOption: SortOption?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductListSearchParams) return false

        if (searchType != other.searchType) return false
        // List equality is order-sensitive, so the same filters in a different order compare
        // unequal.
        if (selectedFilters != other.selectedFilters) return false
        if (sortOption != other.sortOption) return false

        return true
    }

    /**
     * Folds the same three fields as equals with the usual multiplier of 31, and a missing sort
     * contributes 0, so equal params hash alike.
     */
    override fun hashCode(): Int {
        var result = searchType.hashCode()
        result = 31 * result + selectedFilters.hashCode()
        result = 31 * result + (sortOption?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HotTopicSearchTypeWithFilters(searchType=$searchType, selectedFilters=$selectedFilters, sortOption=$sortOption)"
    }
}
