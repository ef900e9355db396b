/*
 * Contract for a LiveData list of multi-selection options, replaced as a whole or updated one
 * option at a time by id.
 */
package com.obvador.platform.view.product.filters.store

import androidx.lifecycle.LiveData
import com.obvador.platform.view.product.filters.model.UiFilterMultiSelectionItem

interface FilterItemStore {
    fun setFilters(filters: List<UiFilterMultiSelectionItem>)
    fun getFilters(): LiveData<List<UiFilterMultiSelectionItem>>
    fun updateFilter(uiFilterMultiSelectionItem: UiFilterMultiSelectionItem)
}
