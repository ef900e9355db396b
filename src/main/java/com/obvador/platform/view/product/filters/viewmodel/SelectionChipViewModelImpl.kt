/*
 * Backs a chip for one selected option: bind stores the item and its label, and remove asks the
 * group store to deselect that item.
 */
package com.obvador.platform.view.product.filters.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.platform.view.product.filters.model.UiFilterMultiSelectionItem
import com.obvador.platform.view.product.filters.store.FilterGroupStore

class SelectionChipViewModelImpl(
    private val filtersStore: FilterGroupStore
) : SelectionChipViewModel {

    val itemLiveData = MutableLiveData<UiFilterMultiSelectionItem>()

    override val title = MutableLiveData<String>()

    override fun bind(item: UiFilterMultiSelectionItem) {
        itemLiveData.value = item
        title.value = item.label
    }

    /**
     * Does nothing until bind has supplied an item.
     */
    override fun remove() {
        itemLiveData.value?.let {
            filtersStore.deselectItem(it)
        }
    }
}
