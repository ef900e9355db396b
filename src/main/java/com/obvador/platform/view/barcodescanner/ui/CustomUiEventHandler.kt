/*
 * Receives custom barcode events together with a context to act on them.
 */
package com.obvador.platform.view.barcodescanner.ui

import android.content.Context
import com.obvador.platform.view.barcodescanner.model.BarcodeEvent

interface CustomUiEventHandler {
    fun handleEvent(context: Context, uiBarcodeEvent: BarcodeEvent.CustomEvent)
}
