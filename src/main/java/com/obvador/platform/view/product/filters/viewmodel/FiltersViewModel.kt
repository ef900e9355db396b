/*
 * Contract for the main filters screen: the filter list, a group store, apply and selection state,
 * a close signal, and clear, apply and reset actions.
 */
package com.obvador.platform.view.product.filters.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.view.product.filters.model.FilterItem
import com.obvador.platform.view.product.filters.store.FilterGroupStore

interface FiltersViewModel {
    val filtersStore: FilterGroupStore

    val filters: LiveData<List<FilterItem>>
    val isApplying: Boolean
    val hasSelection: LiveData<Boolean>
    val closeEvent: LiveData<Unit>

    fun clearSelection()

    fun apply()

    fun reset()
}
