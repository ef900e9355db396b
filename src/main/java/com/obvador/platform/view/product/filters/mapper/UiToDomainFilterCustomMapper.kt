/*
 * Converts a UI custom filter back to a domain custom filter.
 */
package com.obvador.platform.view.product.filters.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.domain.model.FilterOption
import com.obvador.platform.view.product.filters.model.FilterItem

/**
 * Maps UI Custom filter to Domain custom filter.
 */
class UiToDomainFilterCustomMapper : Mapper<FilterOption.CustomFilterOption, FilterItem.Custom> {
    /**
     * Only id, label and custom data are carried over; the selection flag is not, because
     * selection is decided before this mapping.
     */
    override fun map(origin: FilterItem.Custom) = FilterOption.CustomFilterOption(
        id = origin.id,
        label = origin.label,
        customData = origin.customData
    )
}
