package com.obvador.platform.view.sort.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.obvador.platform.view.sort.model.UiSortOption
import org.koin.java.KoinJavaComponent

/**
 * Delegates the call to the registered implementation of [SortOptionPickerDialogRenderer].
 *
 * This public function provides a clean entry point for displaying the
 * sort option picker dialog. It retrieves the [SortOptionPickerDialogRenderer]
 * registered in Koin and executes its
 * [SortOptionPickerDialogRenderer.RenderDialog] method to render the dialog UI.
 *
 * @param modifier A [Modifier] for styling and layout of the dialog.
 * @param showDialog A [s0] controlling the visibility of the dialog.
 * @param sortOptions A list of available [UiSortOption]s presented to the user.
 * @param selectedSortOption Callback for handling a [UiSortOption] selection.
 * @param onClickPositiveButton Callback for handling the positive button click on the dialog.
 */
@Suppress("unused", "TopLevelFunctionInLibrary")
@Composable
fun showSortOptionPickerDialog(
    modifier: Modifier = Modifier,
    showDialog: MutableState<Boolean>,
    sortOptions: List<UiSortOption>,
    selectedSortOption: (UiSortOption) -> Unit,
    onClickPositiveButton: () -> Unit,
) {
    // The renderer is looked up from the global Koin container on every recomposition. It must be
    // registered before this runs, or the lookup throws. A different registration swaps the whole
    // dialog UI without changing callers.
    val dialogRenderer = KoinJavaComponent.getKoin().get<SortOptionPickerDialogRenderer>()
    // RenderDialog is a member of the renderer, so it is called in that receiver's scope and all
    // arguments are passed through unchanged.
    with(dialogRenderer) {
        RenderDialog(
            modifier = modifier,
            showDialog = showDialog,
            sortOptions = sortOptions,
            selectedSortOption = selectedSortOption,
            onClickPositiveButton = onClickPositiveButton,
        )
    }
}
