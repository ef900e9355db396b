package com.obvador.platform.view.product.filters.mapper

import com.obvador.platform.component.product.list.domain.model.FilterOption
import com.obvador.platform.view.product.filters.model.FilterItem

/**
 * Maps Domain Multi Selection filter into a UI multi selection filter.
 */
interface DomainToUiFilterMultiSelectionMapper {
    /**
     * Maps [FilterOption.MultiSelectionFilterOption] to **FilterItem.MultiSelection**.
     *
     * @param filterToTransform Multi selection filter transform.
     * @param selectedFilter[FilterOption.MultiSelectionFilterOption] Selected multi selection filter.
     *
     * @return [FilterItem] multi selection filter.
     */
    fun toUiMultiSelectionFilter(
        filterToTransform: FilterOption.MultiSelectionFilterOption,
        selectedFilter: FilterOption.MultiSelectionFilterOption?
    ): FilterItem.MultiSelection
}
