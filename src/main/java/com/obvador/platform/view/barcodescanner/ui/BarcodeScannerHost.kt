/*
 * Contract for a composable, resolved through Koin, that draws the scanner UI from a state, with
 * retry and close callbacks.
 */
package com.obvador.platform.view.barcodescanner.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.core.ui.compose.KoinAware
import com.obvador.platform.view.barcodescanner.model.BarcodeUiState

interface BarcodeScannerHost : KoinAware {

    @Composable
    fun Content(
        modifier: Modifier,
        barcodeState: BarcodeUiState,
        retry: () -> Unit,
        closeScreen: () -> Unit,
    )
}
