/*
 * Routes a scanned product to the product detail screen, tagged with source scan.
 */
package com.obvador.app.platform.navigation

import android.content.Context
import com.obvador.platform.core.extramodules.barcodescanner.BarcodeScannerLauncher
import com.obvador.platform.core.ui.getFragmentActivity

class BarcodeScannerNavigatorAdapter(private val navigator: Navigator) : BarcodeScannerLauncher {
    override fun launch(context: Context, productId: String, listingId: String) {
        navigator.goToNewProductDetail(context, productId, listingId, source = "scan")
        // Runs after the detail screen is started, closing the scanner's activity with its exit
        // transition.
        context.getFragmentActivity().finishAfterTransition()
    }
}
