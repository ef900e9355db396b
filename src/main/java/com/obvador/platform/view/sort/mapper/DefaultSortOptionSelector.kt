package com.obvador.platform.view.sort.mapper

import com.obvador.platform.view.sort.model.UiSortOption

/**
 * Default implementation of [SortOptionSelector] that manages the single-choice selection
 * state across a list of sort options.
 *
 * This class marks as "selected" the option whose ID matches the provided one and
 * deselects all others.
 */
internal class DefaultSortOptionSelector : SortOptionSelector {

    /**
     * Updates the [UiSortOption.isSelected] state for all provided [sortOptions] based on the
     * [selectedUiSortOption] ID.
     *
     * The operation produces a new list of [UiSortOption] objects, each containing its
     * updated selection state.
     *
     * @param sortOptions The list of [UiSortOption] view models to update.
     * @param selectedUiSortOption The unique identifier of the option to be marked as selected.
     * @return A new list of [UiSortOption] with updated states.
     */
    override fun selectOption(
        sortOptions: List<UiSortOption>,
        selectedUiSortOption: String,
    ): List<UiSortOption> = sortOptions.map { option ->
        val selected = option.id == selectedUiSortOption
        // Every option gets a fresh selection flag, so at most one entry stays selected when ids
        // are unique. If no id matches, all come back deselected; if ids repeat, every match is
        // selected. The input list is left unchanged.
        option.copy(isSelected = selected)
    }
}
