/*
 * Contract for holding the list of filter groups as LiveData, with calls to replace the whole
 * list, swap one group by id, or unselect a single option.
 */
package com.obvador.platform.view.product.filters.store

import androidx.lifecycle.LiveData
import com.obvador.platform.view.product.filters.model.FilterItem
import com.obvador.platform.view.product.filters.model.UiFilterMultiSelectionItem

interface FilterGroupStore {
    fun setFilterGroups(filterGroups: List<FilterItem>)
    fun getFilterGroups(): LiveData<List<FilterItem>>
    fun updateFilterGroup(updatedUiFilter: FilterItem)
    fun deselectItem(multiSelectionItem: UiFilterMultiSelectionItem)
}
