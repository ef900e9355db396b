/*
 * Implements ProductListRepository over network paging services, turning network models into
 * domain models through injected mappers. Both fetch paths first build request headers from the
 * CountryConfig through buildHeaders. fetchProductListPage requests one page by URL and maps its
 * whole PoqResult. fetchProductList returns two streams: paged listings, built by
 * productListPagingSourceFactory around sources from basePagingSourceFactory, and listing-level
 * data drawn from each source that pagingSourceSubject emits. Every Mapper here names its output
 * type first and its input type second.
 */
package com.obvador.platform.component.product.list.data.repository

import androidx.paging.map
import com.obvador.app.platform.data.network.header.HeaderProvider
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.data.datasource.network.apiservice.ProductListPagingApiService
import com.obvador.platform.component.product.list.data.datasource.network.apiservice.ProductListPagingRepository
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkListing
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkProductList
import com.obvador.platform.component.product.list.domain.model.GetProductListRequest
import com.obvador.platform.component.product.list.domain.model.Listing
import com.obvador.platform.component.product.list.domain.model.ProductList
import com.obvador.platform.component.product.list.domain.model.ProductListData
import com.obvador.platform.component.product.list.domain.model.ProductListPage
import com.obvador.platform.component.product.list.domain.repository.ProductListRepository
import com.obvador.platform.pagination.pagingsource.BasePagingSource
import com.obvador.platform.pagination.pagingsource.PagingSourceFactory
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * productListPagingSourceFactory feeds both streams of fetchProductList, so the listings and the
 * ProductListData come from the same paging repository instance.
 */
internal class PoqProductListRepository(
    private val authenticationHeadersFactory: HeaderProvider,
    private val networkToDomainListingMapper: Mapper<Listing, NetworkListing>,
    private val basePagingSourceFactory: PagingSourceFactory<NetworkListing, NetworkProductList, GetProductListRequest>,
    private val productListApiService: ProductListPagingApiService,
    private val networkToDomainProductListDataMapper: Mapper<ProductListData, NetworkProductList>,
    private val productListPagingSourceFactory: ProductListPagingRepository,
    private val networkToDomainProductListPagePoqResultMapper: Mapper<PoqResult<ProductListPage, Notice>, PoqResult<NetworkProductList, Notice>>
) : ProductListRepository {

    /**
     * Headers are rebuilt on every call. The network PoqResult, whether it holds a page or a
     * Notice, goes through a single mapper, so the Notice case is also translated there.
     */
    override fun fetchProductListPage(
        countryConfig: CountryConfig,
        url: String
    ): Single<PoqResult<ProductListPage, Notice>> =
        productListApiService
            .getPageByUrl(buildHeaders(countryConfig), url)
            .map { networkToDomainProductListPagePoqResultMapper.map(it) }

    /**
     * Listings are mapped twice: the outer map handles each emitted PagingData, and
     * androidx.paging's map converts every NetworkListing inside it to a Listing. The data stream
     * flatMaps into the results of each paging source published by pagingSourceSubject, then maps
     * each NetworkProductList to ProductListData.
     */
    override fun fetchProductList(countryConfig: CountryConfig, getProductListRequest: GetProductListRequest): ProductList =
        ProductList(
            listingList =
                this.productListPagingSourceFactory.createPagingData {
                    // Passed as a lambda, so a paging source is built only when
                    // productListPagingSourceFactory invokes it, each time from the captured
                    // countryConfig and request.
                    this.createPagingSource(
                        countryConfig,
                        getProductListRequest
                    )
                }.map { pagingData -> pagingData.map { networkToDomainListingMapper.map(it) } },
            productListData = productListPagingSourceFactory.pagingSourceSubject
                .flatMap { it.getResultsObservable() }
                .map { networkToDomainProductListDataMapper.map(it) }
        )

    /**
     * Delegates to basePagingSourceFactory, giving each new source freshly built headers and the
     * request as its parameters.
     */
    private fun createPagingSource(
        countryConfig: CountryConfig,
        getProductListRequest: GetProductListRequest
    ): BasePagingSource<NetworkListing, NetworkProductList> =
        basePagingSourceFactory.createPagingSource(
            headers = buildHeaders(countryConfig),
            parameters = getProductListRequest
        )

    // Request headers for the given country; the other header values keep their defaults.
    private fun buildHeaders(countryConfig: CountryConfig): Map<String, String> =
        authenticationHeadersFactory.createHeaders(
            appId = countryConfig.appId.toString(),
            appIdentifier = countryConfig.appIdentifier,
            currencyCode = countryConfig.currencyCode,
            locale = countryConfig.locale,
            countryIsoCode = countryConfig.countryIsoCode
        )
}
