/*
 * Contract for the multi-selection detail screen: observable items, title, selection state and
 * close events, plus actions to pick a filter by id, clear its choices and apply them.
 */
package com.obvador.platform.view.product.filters.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.view.product.filters.model.UiFilterMultiSelectionItem
import com.obvador.platform.view.product.filters.store.FilterItemStore

interface FiltersScreenViewModel {
    val multiSelectionStore: FilterItemStore

    val filters: LiveData<List<UiFilterMultiSelectionItem>>
    val title: LiveData<String>
    val isApplying: Boolean
    val hasSelection: LiveData<Boolean>
    val closeEvent: LiveData<Unit>

    fun selectFilter(filterId: String)

    fun clearSelection()

    fun apply()
}
