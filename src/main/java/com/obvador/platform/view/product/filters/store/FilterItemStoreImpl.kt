/*
 * Holds filter options in a MutableLiveData seeded with an empty list. setFilters swaps the whole
 * list. updateFilter maps the list so that each option whose id matches is replaced by the given
 * one, then assigns the new list so observers are notified.
 */
package com.obvador.platform.view.product.filters.store

import androidx.lifecycle.MutableLiveData
import com.obvador.platform.view.product.filters.model.UiFilterMultiSelectionItem

internal class FilterItemStoreImpl : FilterItemStore {

    private val filters = MutableLiveData<List<UiFilterMultiSelectionItem>>()

    init {
        filters.value = emptyList()
    }

    override fun setFilters(filters: List<UiFilterMultiSelectionItem>) {
        this.filters.value = filters
    }

    override fun getFilters(): MutableLiveData<List<UiFilterMultiSelectionItem>> {
        return filters
    }

    override fun updateFilter(uiFilterMultiSelectionItem: UiFilterMultiSelectionItem) {
        getFilters().value?.let {
            filters.value = it.map { filter ->
                if (filter.id == uiFilterMultiSelectionItem.id) uiFilterMultiSelectionItem else filter
            }
        }
    }
}
