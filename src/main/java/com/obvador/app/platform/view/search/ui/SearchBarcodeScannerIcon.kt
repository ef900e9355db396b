/*
 * Pluggable contract for the barcode icon: implementations draw it and send the user to scanning
 * or manual entry through the two callbacks.
 */
package com.obvador.app.platform.view.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.core.ui.compose.KoinAware

interface SearchBarcodeScannerIcon : KoinAware {
    @Composable
    fun invoke(
        modifier: Modifier,
        goToBarcodeScanner: () -> Unit,
        goToBarcodeManual: () -> Unit
    )
}
