/*
 * Sends a domain filter to the mapper for its concrete type and returns what that mapper builds.
 * Price, toggle and multi selection filters are matched with is checks, and everything else goes
 * to the custom mapper. The selected filter is narrowed with a safe cast. A selected filter whose
 * type differs from the available one therefore arrives as null, and the item maps as unselected.
 */
package com.obvador.platform.view.product.filters.mapper

import com.obvador.platform.component.product.list.domain.model.FilterOption

/**
 * Implementation of [DomainToUiFilterMapper].
 */
class DomainToUiFilterMapperImpl(
    private val domainToUiFilterPriceMapper: DomainToUiFilterPriceMapper,
    private val domainToUiFilterToggleMapper: DomainToUiFilterToggleMapper,
    private val domainToUiFilterMultiSelectionMapper: DomainToUiFilterMultiSelectionMapper,
    private val domainToUiFilterCustomMapper: DomainToUiFilterCustomMapper
) : DomainToUiFilterMapper {

    /**
     * The else branch treats whatever remains as a CustomFilterOption. Only the price branch can
     * yield null, so the result is FilterItem? and callers must be ready to drop it.
     */
    override fun <T : FilterOption> toUiFilter(
        filterToTransform: T,
        selectedFilter: T?
    ) = when (filterToTransform) {
        is FilterOption.PriceFilterOption ->
            domainToUiFilterPriceMapper.toUiPriceFilter(filterToTransform, selectedFilter as? FilterOption.PriceFilterOption)
        is FilterOption.ToggleFilterOption ->
            domainToUiFilterToggleMapper.toUiToggleFilter(filterToTransform, selectedFilter as? FilterOption.ToggleFilterOption)
        is FilterOption.MultiSelectionFilterOption ->
            domainToUiFilterMultiSelectionMapper.toUiMultiSelectionFilter(filterToTransform, selectedFilter as? FilterOption.MultiSelectionFilterOption)
        else ->
            domainToUiFilterCustomMapper.toUiCustomFilter(filterToTransform as FilterOption.CustomFilterOption, selectedFilter as? FilterOption.CustomFilterOption)
    }
}
