/*
 * Renders manual barcode entry by resolving BarcodeManualHost from the global Koin container and
 * passing the state and callbacks straight through.
 */
package com.obvador.platform.view.barcodescanner.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.view.barcodescanner.model.BarcodeUiState
import org.koin.java.KoinJavaComponent.getKoin

@Composable
fun BarcodeManualScreen(
    modifier: Modifier = Modifier,
    barcodeState: BarcodeUiState,
    searchOnClick: (String) -> Unit,
    closeScreen: () -> Unit,
) {
    // The lookup runs on every recomposition, and Koin throws if no host is registered.
    val host = (getKoin().get<BarcodeManualHost>(BarcodeManualHost::class, null, null))
    host.Content(
        modifier = modifier,
        barcodeState = barcodeState,
        searchOnClick = searchOnClick,
        closeScreen = closeScreen
    )
}
