package com.obvador.platform.view.sort.mapper

import com.obvador.platform.view.sort.model.UiSortOption

/**
 * Interface defining the contract for managing the selection state of items within the
 * sort options list.
 *
 * Implementations of this interface are responsible for taking a list of options and a
 * specific identifier, and updating the `isSelected` property of the corresponding option
 * while ensuring all others are deselected.
 */
interface SortOptionSelector {
    /**
     * Updates the selection state for a list of [UiSortOption] view models.
     *
     * @param sortOptions The current list of options to be updated.
     * @param selectedUiSortOption The unique identifier of the option that should be marked as selected.
     * @return The updated list of [UiSortOption] view models.
     */
    fun selectOption(
        sortOptions: List<UiSortOption>,
        selectedUiSortOption: String,
    ): List<UiSortOption>
}
