package com.obvador.platform.view.product.filters.mapper

import com.obvador.platform.component.product.list.domain.model.FilterOption
import com.obvador.platform.view.product.filters.model.FilterItem

/**
 * Maps Domain Price filter into a UI price filter.
 */
interface DomainToUiFilterPriceMapper {
    /**
     * Maps [FilterOption.PriceFilterOption] to **FilterItem.Price**.
     *
     * @param filterToTransform Price filter transform.
     * @param selectedFilter[FilterOption.PriceFilterOption] Selected Price filter.
     *
     * @return [FilterItem] price filter, or null when its range holds a single value.
     */
    fun toUiPriceFilter(
        filterToTransform: FilterOption.PriceFilterOption,
        selectedFilter: FilterOption.PriceFilterOption?
    ): FilterItem.Price?
}
