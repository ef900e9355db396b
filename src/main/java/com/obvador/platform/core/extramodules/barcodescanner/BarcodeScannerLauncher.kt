package com.obvador.platform.core.extramodules.barcodescanner

import android.content.Context

interface BarcodeScannerLauncher {
    /**
     * The context is nullable, so implementations must cope with a null context.
     */
    fun launch(context: Context?, screenName: String, storeId: String)
}
