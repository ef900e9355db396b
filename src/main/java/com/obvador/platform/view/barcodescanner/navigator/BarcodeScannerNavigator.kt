/*
 * Implements the scanner controller by launching activities: start opens the scanner screen and
 * stop opens manual entry, each through the given context.
 */
package com.obvador.platform.view.barcodescanner.navigator

import android.content.Context
import com.obvador.platform.core.extramodules.barcodescanner.BarcodeScannerController
import com.obvador.platform.view.barcodescanner.view.BarcodeManualActivity
import com.obvador.platform.view.barcodescanner.view.BarcodeScannerActivity

class BarcodeScannerNavigator : BarcodeScannerController {
    /**
     * A null context skips the launch, and the intent comes from the activity's own factory.
     */
    override fun start(context: Context?) {
        context?.startActivity(BarcodeScannerActivity.createIntent(context))
    }

    // Opens the manual barcode entry screen.
    override fun stop(context: Context?) {
        context?.startActivity(BarcodeManualActivity.createIntent(context))
    }
}
