package com.obvador.platform.component.barcode.domain.interactor

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.platform.component.barcode.domain.model.ProductDetailError
import com.obvador.platform.component.barcode.domain.model.ProductDetailIds
import com.obvador.platform.component.barcode.domain.repository.BarcodeRepository
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Provides methods for performing barcode scanning operations.
 *
 */
class BarcodeInteractorImpl(
    private val barcodeRepository: BarcodeRepository,
    private val getCurrentCountryConfig: CurrentCountryConfigProvider
) : BarcodeInteractor {

    /**
     * Implementation of [BarcodeInteractor.lookupBarcode].
     */
    override fun lookupBarcode(barcode: String): Single<PoqResult<ProductDetailIds, ProductDetailError>> =
        barcodeRepository.findByBarcode(
            barcode = barcode,
            countryConfig = getCurrentCountryConfig.getCurrentCountryConfig()
        )
}
