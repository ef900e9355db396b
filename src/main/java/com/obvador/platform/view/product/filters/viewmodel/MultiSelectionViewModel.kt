/*
 * Contract for a multi-selection filter summary: whether apply is enabled, the selected items, the
 * title, and binding or resetting the filter.
 */
package com.obvador.platform.view.product.filters.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.view.product.filters.model.FilterItem
import com.obvador.platform.view.product.filters.model.UiFilterMultiSelectionItem

interface MultiSelectionViewModel {

    val applyEnabled: LiveData<Boolean>

    val selectedItems: LiveData<List<UiFilterMultiSelectionItem>>

    val title: LiveData<String>

    fun bind(uiFilter: FilterItem.MultiSelection)

    fun reset()
}
