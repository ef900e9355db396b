package com.obvador.platform.view.barcodescanner.format

import com.google.mlkit.vision.codescanner.b

interface BarcodeProvider {
    /**
     * Returns the scanner to use, or null when none is available.
     */
    fun getScanner(): b?
}
