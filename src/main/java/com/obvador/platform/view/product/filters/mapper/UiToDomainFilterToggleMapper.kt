/*
 * Converts a UI toggle back to a domain toggle.
 */
package com.obvador.platform.view.product.filters.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.domain.model.FilterOption
import com.obvador.platform.view.product.filters.model.FilterItem

/**
 * Maps UI Toggle filter to Domain toggle filter.
 */
class UiToDomainFilterToggleMapper : Mapper<FilterOption.ToggleFilterOption, FilterItem.Toggle> {
    /**
     * isEnabled carries the current choice; defaultValue is not copied, so the domain toggle holds
     * only the state the user picked.
     */
    override fun map(origin: FilterItem.Toggle) = FilterOption.ToggleFilterOption(
        id = origin.id,
        label = origin.label,
        positiveId = origin.positiveId,
        negativeId = origin.negativeId,
        isEnabled = origin.isEnabled,
        customData = origin.customData
    )
}
