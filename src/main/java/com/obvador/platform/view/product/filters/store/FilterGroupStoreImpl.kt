/*
 * Keeps the filter groups in a MutableLiveData that starts as an empty list, so readers see a list
 * even before the first setFilterGroups. Every change builds a new list and assigns it, which
 * notifies observers. LiveData's setValue must be called on the main thread.
 */
package com.obvador.platform.view.product.filters.store

import androidx.lifecycle.MutableLiveData
import com.obvador.platform.view.product.filters.model.FilterItem
import com.obvador.platform.view.product.filters.model.UiFilterMultiSelectionItem

internal class FilterGroupStoreImpl : FilterGroupStore {

    private val filterGroups = MutableLiveData<List<FilterItem>>()

    init {
        filterGroups.value = emptyList()
    }

    override fun setFilterGroups(filterGroups: List<FilterItem>) {
        this.filterGroups.value = filterGroups
    }

    override fun getFilterGroups(): MutableLiveData<List<FilterItem>> {
        return filterGroups
    }

    /**
     * Replaces every group whose id equals the argument's id; for example, ids [a, b] updated with
     * b′ gives [a, b′]. If nothing matches, an equal list is still assigned.
     */
    override fun updateFilterGroup(updatedUiFilter: FilterItem) {
        getFilterGroups().value?.let {
            filterGroups.value = it.map { filterGroup ->
                if (filterGroup.id == updatedUiFilter.id) updatedUiFilter else filterGroup
            }
        }
    }

    /**
     * Only a multi-selection group whose id equals the item's parentId is rebuilt: its options
     * with the item's id get isSelected false, and every other group and option is kept as is.
     */
    override fun deselectItem(multiSelectionItem: UiFilterMultiSelectionItem) {
        getFilterGroups().value?.let {
            filterGroups.value = it.map { filterGroup ->
                if (filterGroup is FilterItem.MultiSelection && filterGroup.id == multiSelectionItem.parentId) {
                    withItemDeselected(filterGroup, multiSelectionItem)
                } else {
                    filterGroup
                }
            }
        }
    }

    // Returns a copy of the group in which the matching item is no longer selected
    private fun withItemDeselected(
        uiFilterMultiSelection: FilterItem.MultiSelection,
        itemToRemove: UiFilterMultiSelectionItem
    ): FilterItem.MultiSelection =
        uiFilterMultiSelection.copy(
            multiSelectionItemList = uiFilterMultiSelection.multiSelectionItemList.map {
                if (it.id == itemToRemove.id) {
                    it.copy(
                        isSelected = false
                    )
                } else {
                    it
                }
            }
        )
}
