/*
 * Maps every available filter to a UI filter, pairing each one with its selected counterpart by
 * id.
 */
package com.obvador.platform.view.product.filters.mapper

import com.obvador.platform.component.product.list.domain.model.FilterOption

/**
 * Implementation of [DomainToUiFiltersMapper].
 */
class DomainToUiFiltersMapperImpl(private val domainToUiFilterMapper: DomainToUiFilterMapper) : DomainToUiFiltersMapper {
    override fun toUiFilters(
        availableFilters: List<FilterOption>,
        selectedFilters: List<FilterOption>
    ) = availableFilters.mapNotNull {
        // find returns the first selected filter with the same id, or null. mapNotNull then drops
        // filters for which the single-filter mapper returns null, such as single-value price
        // ranges.
        domainToUiFilterMapper.toUiFilter(it, selectedFilters.find { selectedFilter ->
            selectedFilter?.id == it.id
        })
    }
}
