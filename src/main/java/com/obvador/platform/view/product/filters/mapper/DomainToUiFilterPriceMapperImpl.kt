/*
 * Turns a domain price filter into a UI price range, or null when the range collapses to a single
 * value.
 */
package com.obvador.platform.view.product.filters.mapper

import com.obvador.platform.component.product.list.domain.model.FilterOption
import com.obvador.platform.view.product.filters.model.FilterItem

/**
 * Implementation of [DomainToUiFilterPriceMapper].
 */
class DomainToUiFilterPriceMapperImpl : DomainToUiFilterPriceMapper {
    /**
     * Only the first and last bounds of values are compared: 10..10 yields null, while 10..50
     * yields an item.
     */
    override fun toUiPriceFilter(
        filterToTransform: FilterOption.PriceFilterOption,
        selectedFilter: FilterOption.PriceFilterOption?
    ) = if (filterToTransform.values.first != filterToTransform.values.last) {
        // When no filter is selected, the selected range defaults to the full available range.
        FilterItem.Price(
            id = filterToTransform.id,
            label = filterToTransform.label,
            availableValues = filterToTransform.values,
            selectedValues = selectedFilter?.values ?: filterToTransform.values,
            customData = filterToTransform.customData
        )
    } else {
        // This null lets the mapNotNull in DomainToUiFiltersMapperImpl drop the filter from the
        // list.
        null
    }
}
