package com.obvador.platform.view.product.filters.mapper

import com.obvador.platform.component.product.list.domain.model.FilterOption
import com.obvador.platform.view.product.filters.model.FilterItem

/**
 * Maps Domain Filter into a UI filter depending on its type.
 */
interface DomainToUiFilterMapper {
    /**
     * Maps [FilterOption] to a **UI Filter**.
     *
     * @param filterToTransform Filter transform.
     * @param selectedFilter Selected Filter to be transformed.
     *
     * @return [FilterItem] filter, or null when the filter can't be shown.
     */
    fun <T : FilterOption> toUiFilter(filterToTransform: T, selectedFilter: T?): FilterItem?
}
