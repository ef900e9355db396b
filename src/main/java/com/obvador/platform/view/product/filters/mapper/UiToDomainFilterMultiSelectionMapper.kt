/*
 * Converts a UI multi selection filter into a domain filter that holds only the chosen items, each
 * converted by the injected item mapper.
 */
package com.obvador.platform.view.product.filters.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.domain.model.FilterMultiSelectionItem
import com.obvador.platform.component.product.list.domain.model.FilterOption
import com.obvador.platform.view.product.filters.model.FilterItem
import com.obvador.platform.view.product.filters.model.UiFilterMultiSelectionItem

/**
 * Maps UI multi selection filter to Domain multi selection filter.
 */
class UiToDomainFilterMultiSelectionMapper(
    private val uiToDomainFilterMultiSelectionItemMapper: Mapper<FilterMultiSelectionItem, UiFilterMultiSelectionItem>
) : Mapper<FilterOption.MultiSelectionFilterOption, FilterItem.MultiSelection> {
    /**
     * Only items with isSelected survive, in UI order. For example, items a, b, c with b and c
     * selected give a domain list of b, c. When nothing is selected the item list is empty.
     */
    override fun map(origin: FilterItem.MultiSelection) = FilterOption.MultiSelectionFilterOption(
        id = origin.id,
        label = origin.label,
        multiSelectionItemList = origin.multiSelectionItemList
            .filter { it.isSelected }
            .map { uiToDomainFilterMultiSelectionItemMapper.map(it) },
        customData = origin.customData
    )
}
