/*
 * Defines what a barcode scanner screen talks to: it observes UI state through a StateFlow and
 * one-shot events through a Flow, and pushes in module download progress, scanned codes and codes
 * to check before scanning.
 */
package com.obvador.platform.view.barcodescanner.viewmodel

import com.obvador.platform.component.barcode.domain.analytics.ScanType
import com.obvador.platform.view.account.inputform.model.ValidatedField
import com.obvador.platform.view.barcodescanner.model.BarcodeEvent
import com.obvador.platform.view.barcodescanner.model.BarcodeUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface BarcodeScannerContract {

    /**
     * [StateFlow] which provides the [BarcodeUiState] for the view.
     * */
    val state: StateFlow<BarcodeUiState>

    /**
     * [Flow] of [BarcodeEvent] describing one-shot events.
     * */
    val events: Flow<BarcodeEvent>

    /**
     * Takes raw byte counts for the barcode module download; the implementation decides how they
     * appear in state.
     */
    fun setProgress(bytesDownloaded: Long, totalBytesToDownload: Long)

    /**
     * Scans barcode
     */
    fun scanBarcode(barcode: String, scanType: ScanType)

    /**
     * Validates barcode
     */
    fun validateBarcode(
        barcode: String,
        validationList: List<ValidatedField<String>> = listOf()
    ): Boolean
}
