package com.obvador.platform.component.barcode.domain.interactor

import com.obvador.platform.component.barcode.domain.model.ProductDetailError
import com.obvador.platform.component.barcode.domain.model.ProductDetailIds
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Barcode interactor for scan-related operations.
 */
interface BarcodeInteractor {

    /**
     * Searches by barcode.
     *
     * @param barcode The barcode to lookup.
     * @return A [Single] emitting a [PoqResult] with either the [ProductDetailIds] or a [ProductDetailError].
     */
    fun lookupBarcode(barcode: String): Single<PoqResult<ProductDetailIds, ProductDetailError>>
}
