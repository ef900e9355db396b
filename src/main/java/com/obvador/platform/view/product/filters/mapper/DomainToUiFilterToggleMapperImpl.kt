/*
 * Builds a UI toggle from a domain toggle and keeps two states: the filter's default and the
 * current choice.
 */
package com.obvador.platform.view.product.filters.mapper

import com.obvador.platform.component.product.list.domain.model.FilterOption
import com.obvador.platform.view.product.filters.model.FilterItem

/**
 * Implementation of [DomainToUiFilterToggleMapper].
 */
class DomainToUiFilterToggleMapperImpl : DomainToUiFilterToggleMapper {
    /**
     * defaultValue always holds the available filter's isEnabled. isEnabled prefers the selected
     * filter's value and falls back to that same default, so both match until a selection differs.
     */
    override fun toUiToggleFilter(
        filterToTransform: FilterOption.ToggleFilterOption,
        selectedFilter: FilterOption.ToggleFilterOption?
    ) = FilterItem.Toggle(
        id = filterToTransform.id,
        label = filterToTransform.label,
        positiveId = filterToTransform.positiveId,
        negativeId = filterToTransform.negativeId,
        defaultValue = filterToTransform.isEnabled,
        isEnabled = selectedFilter?.isEnabled ?: filterToTransform.isEnabled,
        customData = filterToTransform.customData
    )
}
