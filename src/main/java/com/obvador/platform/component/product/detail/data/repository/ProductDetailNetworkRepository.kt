/*
 * Fetches product details over the network for one country. getProductDetails builds request
 * headers from the CountryConfig and sends only the ids of the requested DetailTarget list to the
 * API service. It then hands the API reply, together with the original target list, to the mapper,
 * which turns them into a PoqResult of ProductDetail or Notice.
 */
package com.obvador.platform.component.product.detail.data.repository

import com.obvador.app.platform.data.network.header.HeaderProvider
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.component.product.detail.data.datasource.network.apiservice.ProductDetailApiService
import com.obvador.platform.component.product.detail.data.datasource.network.mapper.ProductDetailPoqResultMapper
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.component.product.detail.domain.model.ProductDetail
import com.obvador.platform.component.product.detail.domain.repository.ProductDetailRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

internal class ProductDetailNetworkRepository(
    private val apiService: ProductDetailApiService,
    private val resultProductDetailMapper: ProductDetailPoqResultMapper,
    private val authenticationHeadersFactory: HeaderProvider
) : ProductDetailRepository {

    /**
     * Ids are sent in the order of the given list, and the full DetailTarget list is still passed
     * to the mapper alongside the reply. The headers carry the country's app id as text, its app
     * identifier, currency code, ISO country code and locale.
     */
    override fun getProductDetails(
        countryConfig: CountryConfig,
        productDetailIdsList: List<DetailTarget>
    ): Single<PoqResult<List<ProductDetail>, Notice>> =
        apiService
            .fetchProductDetails(
                buildHeaders(countryConfig),
                productDetailIdsList.map { it.id }
            )
            .map { resultProductDetailMapper.mapPoqResult(it, productDetailIdsList) }

    // Tokens are left at the factory's defaults
    private fun buildHeaders(countryConfig: CountryConfig) = authenticationHeadersFactory.createHeaders(
        appId = countryConfig.appId.toString(),
        appIdentifier = countryConfig.appIdentifier,
        currencyCode = countryConfig.currencyCode,
        countryIsoCode = countryConfig.countryIsoCode,
        locale = countryConfig.locale
    )
}
