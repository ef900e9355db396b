/*
 * Converts any UI filter item back to a domain filter by dispatching on the item's type. Each of
 * the four injected mappers is typed to one UI and domain pair, so each branch hands its
 * smart-cast item to the matching mapper.
 */
package com.obvador.platform.view.product.filters.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.domain.model.FilterOption
import com.obvador.platform.view.product.filters.model.FilterItem

/**
 * Implementation of [Mapper].
 */
class UiToDomainFilterMapperImpl(
    private val uiToDomainFilterPriceMapper: Mapper<FilterOption.PriceFilterOption, FilterItem.Price>,
    private val uiToDomainFilterToggleMapper: Mapper<FilterOption.ToggleFilterOption, FilterItem.Toggle>,
    private val uiToDomainFilterMultiSelectionMapper: Mapper<FilterOption.MultiSelectionFilterOption, FilterItem.MultiSelection>,
    private val uiToDomainFilterCustomMapper: Mapper<FilterOption.CustomFilterOption, FilterItem.Custom>
) : Mapper<FilterOption, FilterItem> {
    /**
     * This when is an expression with no else branch. It compiles only while these four cases
     * cover every FilterItem subtype, so any new subtype needs its own branch and mapper here.
     */
    override fun map(origin: FilterItem) = when (origin) {
        is FilterItem.Price -> uiToDomainFilterPriceMapper.map(origin)
        is FilterItem.Toggle -> uiToDomainFilterToggleMapper.map(origin)
        is FilterItem.MultiSelection -> uiToDomainFilterMultiSelectionMapper.map(origin)
        is FilterItem.Custom -> uiToDomainFilterCustomMapper.map(origin)
    }
}
