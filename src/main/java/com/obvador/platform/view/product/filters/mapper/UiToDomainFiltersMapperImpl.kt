/*
 * Converts a list of UI filters into domain filters, keeping only the selected items and mapping
 * each one through the injected mapper.
 */
package com.obvador.platform.view.product.filters.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.domain.model.FilterOption
import com.obvador.platform.view.product.filters.model.FilterItem

/**
 * Implementation of [UiToDomainFiltersMapper].
 */
class UiToDomainFiltersMapperImpl(private val uiToDomainFilterMapper: Mapper<FilterOption, FilterItem>) : UiToDomainFiltersMapper {
    /**
     * The result follows the order of filterList. An empty list, or one with nothing selected,
     * gives an empty result.
     */
    override fun toDomainFilters(filterList: List<FilterItem>) = filterList
        .filter { it.isSelected }
        .map { uiToDomainFilterMapper.map(it) }
}
