package com.obvador.platform.view.product.filters.mapper

import com.obvador.platform.component.product.list.domain.model.FilterOption
import com.obvador.platform.view.product.filters.model.FilterItem

/**
 * Maps Domain Toggle filter into a UI toggle filter
 */
interface DomainToUiFilterToggleMapper {
    /**
     * Maps [FilterOption.ToggleFilterOption] to **FilterItem.Toggle**.
     *
     * @param filterToTransform Toggle filter transform.
     * @param selectedFilter[FilterOption.ToggleFilterOption] Filter.
     *
     * @return [FilterItem] toggle filter.
     */
    fun toUiToggleFilter(
        filterToTransform: FilterOption.ToggleFilterOption,
        selectedFilter: FilterOption.ToggleFilterOption?
    ): FilterItem.Toggle
}
