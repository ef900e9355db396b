/*
 * Converts a domain multi selection filter into its UI form by passing each of its items through
 * the injected item mapper. Each item is paired with the selected item that has the same id, so
 * selection is kept per item rather than per filter.
 */
package com.obvador.platform.view.product.filters.mapper

import com.obvador.platform.component.product.list.domain.model.FilterOption
import com.obvador.platform.view.product.filters.model.FilterItem

/**
 * Implementation of [DomainToUiFilterMultiSelectionMapper].
 */
class DomainToUiFilterMultiSelectionMapperImpl(private val domainToUiFilterMultiSelectionItemMapper: DomainToUiFilterMultiSelectionItemMapper) : DomainToUiFilterMultiSelectionMapper {
    /**
     * Items follow the order of the available list, and selected ids that are missing from it are
     * ignored. For example, available a, b, c with selected b gives three UI items with only b
     * selected. A null selectedFilter leaves every item unselected. A duplicate id in the selected
     * list resolves to its first match.
     */
    override fun toUiMultiSelectionFilter(
        filterToTransform: FilterOption.MultiSelectionFilterOption,
        selectedFilter: FilterOption.MultiSelectionFilterOption?
    ) = FilterItem.MultiSelection(
        id = filterToTransform.id,
        label = filterToTransform.label,
        multiSelectionItemList = filterToTransform.multiSelectionItemList.map { item ->
            domainToUiFilterMultiSelectionItemMapper.toUiMultiSelectionItem(
                parentId = filterToTransform.id,
                filterToTransform = item,
                selectedFilter = selectedFilter?.multiSelectionItemList?.firstOrNull { selected -> selected.id == item.id }
            )
        },
        customData = filterToTransform.customData
    )
}
