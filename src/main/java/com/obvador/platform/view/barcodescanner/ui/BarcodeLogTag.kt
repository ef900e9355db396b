/*
 * Holds the log tag, the simple class name of DefaultCustomUiBarcodeEventHandler.
 */
package com.obvador.platform.view.barcodescanner.ui

object BarcodeLogTag {
    private val TAG = DefaultCustomUiBarcodeEventHandler::class.java.simpleName
    fun getTag() = TAG
}
