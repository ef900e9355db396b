/*
 * Keeps the on-screen sort options in a state flow that starts empty: loadSortOptions replaces the
 * whole list with the mapped domain options, and selectSortOption derives a new list from the
 * current one, so a selection made before loading acts on an empty list.
 */
package com.obvador.platform.view.sort.viewmodel

import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.sort.domain.model.SortOption
import com.obvador.platform.view.sort.mapper.SortOptionListMapper
import com.obvador.platform.view.sort.mapper.SortOptionSelector
import com.obvador.platform.view.sort.model.UiSortOption
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class SortViewModel(
    private val domainToUiSortOptionListMapper: SortOptionListMapper,
    private val updateSelectedUiSortOption: SortOptionSelector,
) : BaseViewModel(), SortViewModelContract {

    override val sortOptionsState = MutableStateFlow<List<UiSortOption>>(listOf())

    override fun selectSortOption(id: String) {
        // update may rerun this lambda when another write lands first, so the selector can run
        // more than once.
        sortOptionsState.update { currentOptions ->
            updateSelectedUiSortOption.selectOption(currentOptions, id)
        }
    }

    override fun loadSortOptions(sortOptions: List<SortOption>) {
        sortOptionsState.update { currentOptions ->
            domainToUiSortOptionListMapper.mapSortOptions(sortOptions)
        }
    }
}
