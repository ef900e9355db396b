package com.obvador.platform.component.barcode.data.repository

import com.obvador.app.platform.data.network.header.HeaderProvider
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.component.barcode.data.datasource.network.apiservice.BarcodeApiService
import com.obvador.platform.component.barcode.data.datasource.network.mapper.NetworkBarcodeMapper
import com.obvador.platform.component.barcode.domain.model.ProductDetailError
import com.obvador.platform.component.barcode.domain.model.ProductDetailIds
import com.obvador.platform.component.barcode.domain.repository.BarcodeRepository
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Barcode repository, responsible for:
 * - building http headers using the authentication inputs
 * - call the barcode api service and mapping the response
 */
class BarcodeRepositoryImpl(
    private val barcodeApiService: BarcodeApiService,
    private val authenticationHeadersFactory: HeaderProvider,
    private val barcodeListToProductDetailIdsMapper: NetworkBarcodeMapper
) : BarcodeRepository {

    /**
     * Builds the authentication headers
     */
    private fun buildHeaders(countryConfig: CountryConfig) = authenticationHeadersFactory.createHeaders(
        appId = countryConfig.appId.toString(),
        appIdentifier = countryConfig.appIdentifier,
        currencyCode = countryConfig.currencyCode,
        countryIsoCode = countryConfig.countryIsoCode,
        locale = countryConfig.locale
    )

    /**
     * Sends a request to the backend to find the [ProductDetailIds] for a given barcode.
     */
    override fun findByBarcode(
        barcode: String,
        countryConfig: CountryConfig
    ): Single<PoqResult<ProductDetailIds, ProductDetailError>> =
        barcodeApiService.fetchBarcodeList(buildHeaders(countryConfig), barcode)
            .map(barcodeListToProductDetailIdsMapper::map)
}
