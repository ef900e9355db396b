/*
 * Mirrors a bound toggle filter's label and state, and on a switch pushes a copy with the new
 * state into the group store.
 */
package com.obvador.platform.view.product.filters.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.platform.view.product.filters.model.FilterItem
import com.obvador.platform.view.product.filters.store.FilterGroupStore

class ToggleFilterViewModelImpl(
    private val filtersStoreActions: FilterGroupStore
) : ToggleFilterViewModel {

    val filterLiveData = MutableLiveData<FilterItem.Toggle>()

    override val title = MutableLiveData<String>()

    override val isEnabled = MutableLiveData<Boolean>()

    override fun bind(uiFilter: FilterItem.Toggle) {
        filterLiveData.value = uiFilter
        title.value = uiFilter.label
        isEnabled.value = uiFilter.isEnabled
    }

    /**
     * Ignored before bind; isEnabled is set only in bind, so this call leaves it unchanged.
     */
    override fun setActive(active: Boolean) {
        filterLiveData.value?.let {
            filtersStoreActions.updateFilterGroup(it.copy(isEnabled = active))
        }
    }
}
