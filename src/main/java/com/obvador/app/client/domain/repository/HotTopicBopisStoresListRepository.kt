/*
 * Builds a paged list of stores for a SKU. It wires a platform paging source factory into a pager
 * and converts each network store into a domain store. getStoresList captures the country config
 * and query parameters in a lambda, hands that lambda to BopisStoresPager, and wraps the resulting
 * stream with a per-item mapper. buildHeaders turns the country config into request headers.
 */
package com.obvador.app.client.domain.repository

import androidx.paging.map
import com.obvador.app.client.data.datasource.network.apiservice.BopisStoresPager
import com.obvador.app.client.data.datasource.network.apiservice.PagingBopisStoresInfo
import com.obvador.app.client.data.datasource.network.model.NetworkBopisStore
import com.obvador.app.client.data.datasource.network.model.NetworkBopisStoreList
import com.obvador.app.client.domain.mapper.ProductRequestMapper
import com.obvador.app.client.domain.model.BopisStore
import com.obvador.app.client.domain.model.StoresList
import com.obvador.app.platform.data.network.header.HeaderProvider
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.pagination.pagingsource.PagingSourceFactory

/**
 * Two factories work together here. basePagingSourceFactory makes one paging source from a header
 * map and a request, and bopisStoresPagingSourceFactory turns a function that produces sources
 * into a pager.
 */
class HotTopicBopisStoresListRepository(
    private val authenticationHeadersFactory: HeaderProvider,
    private val basePagingSourceFactory: PagingSourceFactory<NetworkBopisStore, NetworkBopisStoreList, PagingBopisStoresInfo>,
    private val networkToDomainListingMapper: Mapper<BopisStore, NetworkBopisStore>,
    private val bopisStoresPagingSourceFactory: BopisStoresPager,
    private val bopisStoresInfoToPagingBopisStoresInfoMapper: ProductRequestMapper
) : StoresListRepository {
    override fun getStoresList(
        countryConfig: CountryConfig,
        sku: String,
        favoriteStoreId: String?,
        zipCode: String?,
        lat: Double?,
        lng: Double?,
        notAvailableShipToStore: Boolean?
    ): StoresList {
        // Each paging source the pager asks for receives the request and headers built here, so
        // every page of this list uses the same query and credentials.
        val pagingSource = {
            basePagingSourceFactory.createPagingSource(buildHeaders(countryConfig), bopisStoresInfoToPagingBopisStoresInfoMapper.createRequest(sku, favoriteStoreId, zipCode, lat, lng, notAvailableShipToStore))
        }
        // The pager creates a new paging source from that factory whenever it needs one.
        val pager = bopisStoresPagingSourceFactory.createPager(pagingSource)
        // The outer map transforms each PagingData the pager emits. The inner androidx.paging map
        // converts NetworkBopisStore items as pages pass through, so the mapper runs during paging
        // rather than in this method.
        return StoresList(
            pager = pager.map { pagingData -> pagingData.map { networkToDomainListingMapper.map(it) } }
        )
    }

    /**
     * Runs on every invocation of the paging source lambda, not once per getStoresList call, so
     * each new source gets headers produced at that moment.
     */
    private fun buildHeaders(countryConfig: CountryConfig): Map<String, String> {
        return authenticationHeadersFactory.createHeaders(
            appId = countryConfig.appId.toString(),
            appIdentifier = countryConfig.appIdentifier,
            currencyCode = countryConfig.currencyCode
        )
    }
}
