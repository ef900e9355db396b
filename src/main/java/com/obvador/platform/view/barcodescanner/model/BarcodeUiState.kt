/*
 * States a barcode screen can render. They run from idle through loading and ready, or end in a
 * failure notice, module download progress given as two byte counts, or an input error for a
 * barcode that is not valid.
 */
package com.obvador.platform.view.barcodescanner.model

import com.obvador.platform.poqresult.Notice
import com.obvador.platform.view.account.inputform.model.InputFormError

sealed interface BarcodeUiState {
    object BarcodeIdle : BarcodeUiState
    object BarcodeLoading : BarcodeUiState
    object BarcodeReady : BarcodeUiState
    data class BarcodeError(val poqError: Notice) : BarcodeUiState
    data class BarcodeModuleInstalling(val bytesDownloaded: Long, val totalBytesToDownload: Long) : BarcodeUiState
    data class BarcodeNotValid(val errorMessage: InputFormError) : BarcodeUiState
}
