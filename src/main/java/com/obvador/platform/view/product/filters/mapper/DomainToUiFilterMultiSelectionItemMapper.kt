package com.obvador.platform.view.product.filters.mapper

import com.obvador.platform.component.product.list.domain.model.FilterMultiSelectionItem
import com.obvador.platform.view.product.filters.model.UiFilterMultiSelectionItem

/**
 * Maps Domain Multi Selection filter item into a UI multi selection filter item.
 */
interface DomainToUiFilterMultiSelectionItemMapper {
    /**
     * Maps [FilterMultiSelectionItem] to **UiFilterMultiSelectionItem**.
     *
     * @param parentId Parent filter identifier.
     * @param filterToTransform Multi selection filter item transform.
     * @param selectedFilter[FilterMultiSelectionItem] Selected filter item.
     *
     * @return [UiFilterMultiSelectionItem] filter multi selection item
     */
    fun toUiMultiSelectionItem(
        parentId: String,
        filterToTransform: FilterMultiSelectionItem,
        selectedFilter: FilterMultiSelectionItem?
    ): UiFilterMultiSelectionItem
}
