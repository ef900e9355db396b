/*
 * Builds a UI multi selection item from a domain item, attaching the parent filter's id.
 */
package com.obvador.platform.view.product.filters.mapper

import com.obvador.platform.component.product.list.domain.model.FilterMultiSelectionItem
import com.obvador.platform.view.product.filters.model.UiFilterMultiSelectionItem

/**
 * Implementation of [DomainToUiFilterMultiSelectionItemMapper].
 */
class DomainToUiFilterMultiSelectionItemMapperImpl : DomainToUiFilterMultiSelectionItemMapper {
    /**
     * parentId comes from the caller, not from the item. isSelected is true for any non-null
     * selectedFilter. Label, count and custom data come only from filterToTransform.
     */
    override fun toUiMultiSelectionItem(
        parentId: String,
        filterToTransform: FilterMultiSelectionItem,
        selectedFilter: FilterMultiSelectionItem?
    ) = UiFilterMultiSelectionItem(
        id = filterToTransform.id,
        parentId = parentId,
        label = filterToTransform.label,
        isSelected = selectedFilter != null,
        itemsCount = filterToTransform.itemsCount,
        customData = filterToTransform.customData
    )
}
