/*
 * Exposes read-only sort option state and two calls: one loads domain options, one picks an option
 * by id.
 */
package com.obvador.platform.view.sort.viewmodel

import com.obvador.platform.component.sort.domain.model.SortOption
import com.obvador.platform.view.sort.model.UiSortOption
import kotlinx.coroutines.flow.StateFlow

interface SortViewModelContract {
    val sortOptionsState: StateFlow<List<UiSortOption>>

    fun selectSortOption(id: String)

    fun loadSortOptions(sortOptions: List<SortOption>)
}
