package com.obvador.platform.view.barcodescanner.format

import com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions

/**
 * Default provider that never supplies a scanner; callers must handle null.
 */
class NullBarcodeProvider : BarcodeProvider {
    // No scanner is provided by default.
    override fun getScanner(): GmsBarcodeScannerOptions? = null
}
