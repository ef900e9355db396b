/*
 * Contract for an on/off filter row: its label, on state, binding and switching.
 */
package com.obvador.platform.view.product.filters.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.view.product.filters.model.FilterItem

interface ToggleFilterViewModel {

    val title: LiveData<String>

    val isEnabled: LiveData<Boolean>

    fun bind(uiFilter: FilterItem.Toggle)

    fun setActive(active: Boolean)
}
