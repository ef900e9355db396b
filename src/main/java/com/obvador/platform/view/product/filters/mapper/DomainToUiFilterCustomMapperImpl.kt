/*
 * Builds a UI custom filter from a domain custom filter by copying its id, label and custom data.
 */
package com.obvador.platform.view.product.filters.mapper

import com.obvador.platform.component.product.list.domain.model.FilterOption
import com.obvador.platform.view.product.filters.model.FilterItem

/**
 * Implementation of [DomainToUiFilterCustomMapper].
 */
class DomainToUiFilterCustomMapperImpl : DomainToUiFilterCustomMapper {
    /**
     * Selection depends only on presence: any non-null selectedFilter marks the item selected,
     * whatever that filter holds.
     */
    override fun toUiCustomFilter(
        filterToTransform: FilterOption.CustomFilterOption,
        selectedFilter: FilterOption.CustomFilterOption?
    ) = FilterItem.Custom(
        0,
        id = filterToTransform.id,
        label = filterToTransform.label,
        isSelectedCustom = selectedFilter != null,
        customData = filterToTransform.customData
    )
}
