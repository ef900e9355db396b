/*
 * Converts a UI price filter into a domain price filter.
 */
package com.obvador.platform.view.product.filters.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.domain.model.FilterOption
import com.obvador.platform.view.product.filters.model.FilterItem

/**
 * Maps UI Price filter to Domain Price filter.
 */
class UiToDomainFilterPriceMapper : Mapper<FilterOption.PriceFilterOption, FilterItem.Price> {
    /**
     * The domain values take the user's selectedValues, not availableValues. For example,
     * available 10..50 with a selection of 20..30 maps to values 20..30.
     */
    override fun map(origin: FilterItem.Price) = FilterOption.PriceFilterOption(
        id = origin.id,
        label = origin.label,
        values = origin.selectedValues,
        customData = origin.customData
    )
}
