/*
 * Contract for one checkbox row of a multi-selection list: its label, checked state, binding and
 * check changes.
 */
package com.obvador.platform.view.product.filters.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.view.product.filters.model.UiFilterMultiSelectionItem

interface MultiSelectionItemViewModel {

    val title: LiveData<String>

    val isChecked: LiveData<Boolean>

    fun bind(item: UiFilterMultiSelectionItem)

    fun setChecked(checked: Boolean)
}
