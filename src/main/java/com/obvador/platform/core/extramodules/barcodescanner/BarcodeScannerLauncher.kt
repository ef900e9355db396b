package com.obvador.platform.core.extramodules.barcodescanner

import android.content.Context

interface BarcodeScannerLauncher {
    /**
     * Opens the scanned product from the given context.
     */
    fun launch(context: Context, productId: String, listingId: String)
}
