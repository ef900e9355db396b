/*
 * Turns a scanned barcode into either a product-found event or a new UI state. scanBarcode first
 * resets state to idle, then, based on a constructor flag, looks the code up through the barcode
 * interactor or through the catalogue repository by SKU, in a coroutine on viewModelScope. Both
 * paths report through the shared analytics tracker and emitProductFound. The screen reads lasting
 * state from _state and one-shot results from eventChannel; validateBarcode and setProgress only
 * write state.
 */
package com.obvador.platform.view.barcodescanner.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvador.app.platform.domain.repository.CatalogueRepository
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.barcode.domain.analytics.BarcodeAnalytics
import com.obvador.platform.component.barcode.domain.analytics.ScanType
import com.obvador.platform.component.barcode.domain.interactor.BarcodeInteractor
import com.obvador.platform.component.barcode.domain.model.ProductDetailError
import com.obvador.platform.component.barcode.domain.model.ProductDetailIds
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.view.account.inputform.model.ValidatedField
import com.obvador.platform.view.account.inputform.validator.StringValidator
import com.obvador.platform.view.barcodescanner.model.BarcodeEvent
import com.obvador.platform.view.barcodescanner.model.BarcodeUiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

internal class PoqBarcodeScannerViewModel(
    private val productRepository: CatalogueRepository,
    private val getProductDetailIds: BarcodeInteractor,
    private val useNewProductListAndNewCategories: Boolean,
    private val validator: StringValidator,
    private val scanCatalogueTracker: BarcodeAnalytics
) : BaseViewModel(), BarcodeScannerContract {

    /**
     * Starts as BarcodeReady; each write below replaces the whole value, so observers see only the
     * latest state.
     */
    private val _state = MutableStateFlow<BarcodeUiState>(BarcodeUiState.BarcodeReady)
    override val state: StateFlow<BarcodeUiState>
        get() = _state

    /**
     * One-shot events channel.
     */
    private val eventChannel = Channel<BarcodeEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow gives each event to one collector only, and events sent while nobody collects
     * wait in the buffer.
     */
    override val events: Flow<BarcodeEvent> = eventChannel.receiveAsFlow()

    /**
     * Tracks the failure before changing state; UnknownError falls back to BarcodeLoading, while
     * Generic carries its poqError into BarcodeError.
     */
    private fun updateErrorState(
        failure: PoqResult.Failure<ProductDetailError>,
        barcode: String,
        scanType: ScanType
    ) {
        scanCatalogueTracker.trackFailedScan(scanType, barcode)
        _state.update {
            // The when has no else branch, so any new ProductDetailError subtype must be handled here
            // before this compiles.
            when (val productFailure = failure.error) {
                is ProductDetailError.UnknownError -> {
                    BarcodeUiState.BarcodeLoading
                }

                is ProductDetailError.Generic -> {
                    BarcodeUiState.BarcodeError(productFailure.poqError)
                }
            }
        }
    }

    /**
     * State is left as the BarcodeIdle set by scanBarcode, so a success reaches the screen only as
     * an event.
     */
    private fun emitProductFound(
        productDetailIds: ProductDetailIds,
        barcode: String,
        scanType: ScanType
    ) {
        eventChannel.trySend(BarcodeEvent.ProductFound(productDetailIds))
        scanCatalogueTracker.trackSuccessfulScan(scanType, barcode, productDetailIds)
    }

    private fun useGetProductDetailIds(barcode: String, scanType: ScanType) {
        viewModelScope.launch {
            // await suspends until the interactor's Rx result arrives, so scanBarcode returns
            // before the lookup ends.
            when (val product = getProductDetailIds.lookupBarcode(barcode).await()) {
                is PoqResult.Success -> emitProductFound(product.value, barcode, scanType)
                is PoqResult.Failure -> updateErrorState(product, barcode, scanType)
            }
        }
    }

    private fun useOldProductRepository(barcode: String, scanType: ScanType) {
        viewModelScope.launch {
            // Every emission of the Rx stream is handled, each one either emitting a product or
            // recording a failure.
            productRepository.getProductBySku(barcode).asFlow().collect { product ->
                if (product.isSuccess && product.data != null) {
                    emitProductFound(
                        ProductDetailIds(
                            id = product.data!!.colorGroupId ?: product.data!!.externalID,
                            listingId = product.data!!.externalID,
                            name = product.data!!.title,
                            customData = null
                        ),
                        barcode,
                        scanType
                    )
                } else {
                    // Unlike the interactor path, no error detail reaches state here.
                    scanCatalogueTracker.trackFailedScan(scanType, barcode)
                    _state.update { BarcodeUiState.BarcodeLoading }
                }
            }
        }
    }

    override fun setProgress(bytesDownloaded: Long, totalBytesToDownload: Long) {
        // Values pass through unchanged: 512 of 2048 bytes becomes BarcodeModuleInstalling(512,
        // 2048).
        _state.update { BarcodeUiState.BarcodeModuleInstalling(bytesDownloaded, totalBytesToDownload) }
    }

    /**
     * Scans barcode
     */
    override fun scanBarcode(barcode: String, scanType: ScanType) {
        // Clears any earlier error or invalid state before the asynchronous lookup begins.
        _state.update { BarcodeUiState.BarcodeIdle }
        if (useNewProductListAndNewCategories) {
            useGetProductDetailIds(barcode, scanType)
        } else {
            useOldProductRepository(barcode, scanType)
        }
    }

    override fun validateBarcode(barcode: String, validationList: List<ValidatedField<String>>): Boolean {
        val error = validator.validate(barcode, true, validationList)
        // State changes only on failure; a valid barcode leaves it untouched, so callers must act
        // on the returned Boolean.
        error?.let { _state.update { BarcodeUiState.BarcodeNotValid(error) } }
        return error == null
    }
}
