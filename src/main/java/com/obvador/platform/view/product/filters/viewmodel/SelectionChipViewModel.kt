/*
 * Contract for a removable chip showing one selected option's label, with bind and remove.
 */
package com.obvador.platform.view.product.filters.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.view.product.filters.model.UiFilterMultiSelectionItem

interface SelectionChipViewModel {
    val title: LiveData<String>

    fun bind(item: UiFilterMultiSelectionItem)

    fun remove()
}
