/*
 * Fallback handler for custom events that only writes an error log entry.
 */
package com.obvador.platform.view.barcodescanner.ui

import android.content.Context
import android.util.Log
import com.obvador.platform.view.barcodescanner.model.BarcodeEvent

class DefaultCustomUiBarcodeEventHandler : CustomUiEventHandler {
    override fun handleEvent(context: Context, uiBarcodeEvent: BarcodeEvent.CustomEvent) {
        // The event and context go unused, and the tag comes from BarcodeLogTag.
        Log.e(BarcodeLogTag.getTag(), "CustomUiStoriesEventHandler not replaced")
    }
}
