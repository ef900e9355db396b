package com.obvador.platform.view.sort.model

import com.obvador.platform.component.sort.domain.model.SortCustomData

/**
 * Represents a sort option presented in the user interface for selection.
 *
 * This view model is used to communicate sort option data from the business logic
 * to the UI layer, including its display title and current selection state.
 *
 * @property id The unique identifier of the sort option.
 * @property title The text label to display for this sort option to the user.
 * @property isSelected A boolean flag indicating if this specific option is currently chosen.
 * @property customData Optional custom data associated with the sort option from the domain model.
 */
data class UiSortOption(
    val id: String,
    val title: String,
    val isSelected: Boolean,
    val customData: SortCustomData?,
)
