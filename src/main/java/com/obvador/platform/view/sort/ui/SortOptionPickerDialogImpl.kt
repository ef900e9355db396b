/*
 * Shows sort options in a PoqDialog titled from SortResources, with one PoqRadioButton per
 * UiSortOption in list order. Taps and the positive action go straight to the caller's callbacks,
 * and the caller's showDialog state is passed through unchanged.
 */
package com.obvador.platform.view.sort.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.obvador.platform.core.ui.compose.button.PoqRadioButton
import com.obvador.platform.core.ui.compose.dialog.PoqDialog
import com.obvador.platform.view.sort.SortResources
import com.obvador.platform.view.sort.model.UiSortOption

/**
 * Implementation of [SortOptionPickerDialogRenderer] using the [PoqDialog] and
 * [PoqRadioButton] composables to render the sort options in a dialog format.
 */
internal class SortOptionPickerDialogImpl : SortOptionPickerDialogRenderer {

    /**
     * The dialog keeps no selection state of its own and reads only the isSelected flags it is
     * given, so after a tap the caller must pass a new list for the rows to change.
     */
    @Composable
    override fun RenderDialog(
        modifier: Modifier,
        showDialog: MutableState<Boolean>,
        sortOptions: List<UiSortOption>,
        selectedSortOption: (UiSortOption) -> Unit,
        onClickPositiveButton: () -> Unit,
    ) {
        PoqDialog(
            showDialog = showDialog,
            title = stringResource(id = SortResources.sortDialogTitle),
            primaryAction = onClickPositiveButton,
            content = {
                Column {
                    // An empty list leaves the Column empty. Each click hands back its own option,
                    // whose id can then go to SortOptionSelector.selectOption.
                    sortOptions.forEach { sortOption ->
                        PoqRadioButton(
                            text = sortOption.title,
                            enabled = sortOption.isSelected,
                            onClick = { selectedSortOption(sortOption) },
                        )
                    }
                }
            },
        )
    }
}
