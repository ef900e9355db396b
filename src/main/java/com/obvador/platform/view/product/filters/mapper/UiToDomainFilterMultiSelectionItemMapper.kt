/*
 * Converts a UI multi selection item back to a domain item.
 */
package com.obvador.platform.view.product.filters.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.domain.model.FilterMultiSelectionItem
import com.obvador.platform.view.product.filters.model.UiFilterMultiSelectionItem

/**
 * Maps UI multi selection filter item to domain multi selection filter item.
 */
class UiToDomainFilterMultiSelectionItemMapper : Mapper<FilterMultiSelectionItem, UiFilterMultiSelectionItem> {
    /**
     * parentId and isSelected are dropped, and the domain item keeps only id, label, item count
     * and custom data. Selection must therefore be applied before this call.
     */
    override fun map(origin: UiFilterMultiSelectionItem) = FilterMultiSelectionItem(
        id = origin.id, label = origin.label, itemsCount = origin.itemsCount, customData = origin.customData
    )
}
