/*
 * Drives the multi-selection detail screen by copying one filter's options from the parent filters
 * view model into a per-screen item store, then writing the edited options back to the group
 * store. selectFilter must run before apply, since apply only writes back once a filter was
 * chosen. Item edits and clearSelection both go through the item store, whose LiveData feeds
 * filters and hasSelection.
 */
package com.obvador.platform.view.product.filters.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.view.product.filters.model.FilterItem
import com.obvador.platform.view.product.filters.model.UiFilterMultiSelectionItem
import com.obvador.platform.view.product.filters.store.FilterGroupStore
import com.obvador.platform.view.product.filters.store.FilterItemStore

class FiltersScreenViewModelImpl(
    private val filtersViewModel: FiltersViewModel,
    filtersMultiSelectionStore: FilterItemStore,
    private val filtersStore: FilterGroupStore
) : BaseViewModel(), FiltersScreenViewModel {

    override val multiSelectionStore: FilterItemStore = filtersMultiSelectionStore

    override val title = MutableLiveData<String>()

    private var applying: Boolean = false

    /**
     * Set by selectFilter so apply knows which group to rebuild; null when the id matched nothing
     * or matched another filter type.
     */
    private var selectedMultiSelection: FilterItem.MultiSelection? = null

    override val isApplying: Boolean
        get() = applying

    override val filters: LiveData<List<UiFilterMultiSelectionItem>> = multiSelectionStore.getFilters()

    /**
     * True when at least one item is selected, e.g. [A selected, B not] gives true and an empty
     * list gives false.
     */
    override val hasSelection: LiveData<Boolean> = Transformations.map(filters) { the ->
        hasAnySelected(the)
    }

    override val closeEvent = SingleEventLiveData<Unit>()

    private fun hasAnySelected(filters: List<UiFilterMultiSelectionItem>): Boolean =
        filters.any { it.isSelected }

    fun setApplying(isApplying: Boolean) {
        this.applying = isApplying
    }

    override fun selectFilter(filterId: String) {
        setApplying(true)
        // The safe cast yields null for an unknown id or a non-multi-selection filter, so the
        // store and title keep their earlier values.
        val multiSelection =
            filtersViewModel.filters.value?.firstOrNull { it.id == filterId } as? FilterItem.MultiSelection
        multiSelection?.let {
            multiSelectionStore.setFilters(it.multiSelectionItemList)
            title.postValue(it.label)
        }

        selectedMultiSelection = multiSelection
    }

    override fun clearSelection() {
        filters.value?.let {
            multiSelectionStore.setFilters(
                it.map { it.copy(isSelected = false) }
            )
        }
    }

    /**
     * Puts the store's current items into a copy of the chosen filter; the close event is posted
     * even when nothing was written.
     */
    override fun apply() {
        filters.value?.let { items ->
            selectedMultiSelection?.let {
                filtersStore.updateFilterGroup(it.copy(multiSelectionItemList = items))
            }
        }

        closeEvent.postValue(Unit)
    }
}
