package com.obvador.platform.view.product.filters.mapper

import com.obvador.platform.component.product.list.domain.model.FilterOption
import com.obvador.platform.view.product.filters.model.FilterItem

/**
 * Maps Domain Custom filter into a UI custom filter.
 */
interface DomainToUiFilterCustomMapper {
    /**
     * Maps [FilterOption.CustomFilterOption] to **FilterItem.Custom**.
     *
     * @param filterToTransform Filter transform.
     * @param selectedFilter Selected filter, or null when it is not selected.
     *
     * @return [FilterItem] filter.
     */
    fun toUiCustomFilter(
        filterToTransform: FilterOption.CustomFilterOption,
        selectedFilter: FilterOption.CustomFilterOption?
    ): FilterItem.Custom
}
