/*
 * Contract for finding a product by barcode within a given country configuration.
 */
package com.obvador.platform.component.barcode.domain.repository

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.component.barcode.domain.model.ProductDetailError
import com.obvador.platform.component.barcode.domain.model.ProductDetailIds
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

interface BarcodeRepository {

    /**
     * The Single emits a PoqResult that holds either the matched product's ids or a
     * ProductDetailError value.
     */
    fun findByBarcode(
        barcode: String,
        countryConfig: CountryConfig
    ): Single<PoqResult<ProductDetailIds, ProductDetailError>>
}
