package com.obvador.platform.view.sort.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.obvador.platform.core.ui.compose.KoinAware
import com.obvador.platform.view.sort.model.UiSortOption

/**
 * Defines the contract for a renderer capable of displaying a Compose-based sort option
 * picker dialog.
 *
 * The renderer is resolved through Koin by [showSortOptionPickerDialog].
 */
interface SortOptionPickerDialogRenderer : KoinAware {

    /**
     * Renders the sort option picker dialog using Jetpack Compose.
     *
     * @param modifier A [Modifier] for styling and layout of the dialog or its content.
     * @param showDialog A [s0] to control the visibility of the dialog.
     * @param sortOptions A list of available [UiSortOption]s presented to the user.
     * @param selectedSortOption The callback invoked when a [UiSortOption] is selected.
     * @param onClickPositiveButton The callback invoked when the positive button is clicked.
     */
    @Composable
    fun RenderDialog(
        modifier: Modifier,
        showDialog: MutableState<Boolean>,
        sortOptions: List<UiSortOption>,
        selectedSortOption: (UiSortOption) -> Unit,
        onClickPositiveButton: () -> Unit,
    )
}
