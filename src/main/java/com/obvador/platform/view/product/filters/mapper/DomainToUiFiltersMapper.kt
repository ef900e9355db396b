package com.obvador.platform.view.product.filters.mapper

import com.obvador.platform.component.product.list.domain.model.FilterOption
import com.obvador.platform.view.product.filters.model.FilterItem

/**
 * Maps Domain Filters into UI Filters.
 */
interface DomainToUiFiltersMapper {
    /**
     * Maps [FilterOption] list to **UI Filter** list. Filters that map to nothing are left out.
     *
     * @param availableFilters Available Filter to be transform.
     * @param selectedFilters Selected Filter to be transformed.
     *
     * @return [FilterItem] filter list.
     */
    fun toUiFilters(
        availableFilters: List<FilterOption>,
        selectedFilters: List<FilterOption>
    ): List<FilterItem>
}
