/*
 * Backs one checkbox row: bind mirrors an item's label and selection into LiveData, and setChecked
 * writes a changed copy of that item into the shared item store.
 */
package com.obvador.platform.view.product.filters.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.platform.view.product.filters.model.UiFilterMultiSelectionItem
import com.obvador.platform.view.product.filters.store.FilterItemStore

class MultiSelectionItemViewModelImpl(
    filtersMultiSelectionStore: FilterItemStore
) : MultiSelectionItemViewModel {

    private val multiSelectionStore: FilterItemStore = filtersMultiSelectionStore

    val itemLiveData = MutableLiveData<UiFilterMultiSelectionItem>()

    override val title = MutableLiveData<String>()

    override val isChecked = MutableLiveData<Boolean>()

    override fun bind(item: UiFilterMultiSelectionItem) {
        itemLiveData.value = item
        title.value = item.label
        isChecked.value = item.isSelected
    }

    /**
     * Before any bind there is no item, so the change is dropped; isChecked is set only in bind,
     * not here.
     */
    override fun setChecked(checked: Boolean) {
        itemLiveData.value?.let {
            multiSelectionStore.updateFilter(
                it.copy(isSelected = checked)
            )
        }
    }
}
