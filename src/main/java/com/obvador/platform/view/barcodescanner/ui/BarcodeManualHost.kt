/*
 * Contract for a composable, resolved through Koin, that draws manual barcode entry from a state,
 * with callbacks for search text and for closing.
 */
package com.obvador.platform.view.barcodescanner.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.core.ui.compose.KoinAware
import com.obvador.platform.view.barcodescanner.model.BarcodeUiState

interface BarcodeManualHost : KoinAware {

    @Composable
    fun Content(
        modifier: Modifier,
        barcodeState: BarcodeUiState,
        searchOnClick: (String) -> Unit,
        closeScreen: () -> Unit,
    )
}
