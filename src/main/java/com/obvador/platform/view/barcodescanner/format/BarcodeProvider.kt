/*
 * Supplies optional ML Kit code scanner options; null means no scanner is configured.
 */
package com.obvador.platform.view.barcodescanner.format

import com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions

interface BarcodeProvider {
    fun getScanner(): GmsBarcodeScannerOptions?
}
