/*
 * Composable entry point that fetches the SearchBarcodeScannerIcon bound in Koin on each
 * composition and delegates to it, so that binding decides the icon's look and behaviour.
 */
package com.obvador.app.platform.view.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.java.KoinJavaComponent

@Composable
fun BarcodeScannerIcon(
    modifier: Modifier = Modifier,
    goToBarcodeScanner: () -> Unit,
    goToBarcodeManual: () -> Unit
) {
    KoinJavaComponent.getKoin().get<SearchBarcodeScannerIcon>().invoke(
        modifier = modifier,
        goToBarcodeScanner = goToBarcodeScanner,
        goToBarcodeManual = goToBarcodeManual
    )
}
