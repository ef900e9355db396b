/*
 * Shows a bound multi-selection filter's title, state and chosen options, and resets it by pushing
 * a copy with every option unselected into the group store.
 */
package com.obvador.platform.view.product.filters.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.platform.view.product.filters.model.FilterItem
import com.obvador.platform.view.product.filters.model.UiFilterMultiSelectionItem
import com.obvador.platform.view.product.filters.store.FilterGroupStore

class MultiSelectionViewModelImpl(
    private val filtersStore: FilterGroupStore
) : MultiSelectionViewModel {

    val filterLiveData = MutableLiveData<FilterItem.MultiSelection>()

    override val applyEnabled = MutableLiveData<Boolean>()

    override val title = MutableLiveData<String>()

    override val selectedItems = MutableLiveData<List<UiFilterMultiSelectionItem>>()

    override fun bind(uiFilter: FilterItem.MultiSelection) {
        filterLiveData.value = uiFilter
        applyEnabled.value = uiFilter.isSelected
        title.value = uiFilter.label
        // Keeps only checked options, e.g. [S selected, M not, L selected] yields [S, L].
        selectedItems.value = uiFilter.multiSelectionItemList.filter { it.isSelected }
    }

    override fun reset() {
        // Without a prior bind nothing happens; the local LiveData values are left as they were in
        // either case.
        filterLiveData.value?.let {
            val selectedValues = it.multiSelectionItemList.map { the ->
                if (the.isSelected) the.copy(isSelected = false) else the
            }
            filtersStore.updateFilterGroup(updatedUiFilter = it.copy(multiSelectionItemList = selectedValues))
        }
    }
}
