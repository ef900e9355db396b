/*
 * Describes one category row: LiveData a row view binds to, bind to fill it from a UiCategory, and
 * onClick to react to a tap.
 */
package com.obvador.platform.view.catalogue.categoriesv2.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.view.catalogue.categoriesv2.model.UiCategory

interface CategoryItemViewModel {
    val name: LiveData<String>
    val subtitle: LiveData<String>
    val childCount: LiveData<Int>
    val expandable: LiveData<Boolean>
    val hasSelectedChild: LiveData<Boolean>
    val selected: LiveData<Boolean>

    fun bind(uiCategory: UiCategory)
    fun onClick()
}
