/*
 * Renders the scanner screen by fetching BarcodeScannerHost from global Koin and forwarding the
 * state, retry and close unchanged.
 */
package com.obvador.platform.view.barcodescanner.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.view.barcodescanner.model.BarcodeUiState
import org.koin.java.KoinJavaComponent.getKoin

@Composable
fun BarcodeScannerScreen(
    modifier: Modifier = Modifier,
    barcodeState: BarcodeUiState,
    retry: () -> Unit,
    closeScreen: () -> Unit,
) {
    // Resolved again on each recomposition; a missing Koin definition throws here.
    val host = (getKoin().get<BarcodeScannerHost>(BarcodeScannerHost::class, null, null))
    host.Content(
        modifier = modifier,
        barcodeState = barcodeState,
        retry = retry,
        closeScreen = closeScreen
    )
}
