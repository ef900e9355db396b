package com.obvador.platform.view.product.filters.mapper

import com.obvador.platform.component.product.list.domain.model.FilterOption
import com.obvador.platform.view.product.filters.model.FilterItem

/**
 * Maps UI filters into domain filters.
 */
interface UiToDomainFiltersMapper {
    /**
     * Maps the selected **FilterItem**s to a [FilterOption] list.
     *
     * @param filterList Filter list to be transform.
     *
     * @return [FilterOption] list.
     */
    fun toDomainFilters(filterList: List<FilterItem>): List<FilterOption>
}
