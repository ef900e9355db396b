/*
 * Serves user-generated content for one country. Fetching returns two flows: one of paged items
 * and one of per-result data, both mapped from network to domain models. Reporting maps a domain
 * report to its network form and sends it. Both paths build request headers from the country's app
 * id and app identifier through the header provider. The item flow and the data flow both come
 * from the same pager object. The data flow follows whichever paging source that pager emits most
 * recently.
 */
package com.obvador.platform.component.usergeneratedcontent.data.repository

import androidx.paging.map
import com.obvador.app.platform.data.network.header.HeaderProvider
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.apiservice.UserGeneratedContentApiService
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.apiservice.UserGeneratedContentPager
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.DomainToNetworkReportMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.NetworkToDomainDataMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.NetworkToDomainItemMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model.NetworkUserGeneratedContent
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model.NetworkUserGeneratedContentItem
import com.obvador.platform.component.usergeneratedcontent.domain.model.ReportUserGeneratedContentRequest
import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContent
import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentRequest
import com.obvador.platform.component.usergeneratedcontent.domain.repository.UserGeneratedContentRepository
import com.obvador.platform.pagination.pagingsource.BasePagingSource
import com.obvador.platform.pagination.pagingsource.PagingSourceFactory
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * This class implements [UserGeneratedContentRepository] through the [UserGeneratedContentApiService]
 * and the paging sources of [UserGeneratedContentPager].
 */
internal class PoqUserGeneratedContentRepository(
    private val userGeneratedContentApiService: UserGeneratedContentApiService,
    private val pagingSourceFactory: UserGeneratedContentPager,
    private val basePagingSourceFactory: PagingSourceFactory<
        NetworkUserGeneratedContentItem,
        NetworkUserGeneratedContent,
        UserGeneratedContentRequest
        >,
    private val networkToDomainUserGeneratedContentItemMapper: NetworkToDomainItemMapper,
    private val networkToDomainUserGeneratedContentDataMapper: NetworkToDomainDataMapper,
    private val domainToNetworkReportUserGeneratedContentMapper: DomainToNetworkReportMapper,
    private val authenticationHeadersFactory: HeaderProvider
): UserGeneratedContentRepository {

    /**
     * Builds both flows and returns them wrapped together, and nothing here collects them, so any
     * paging work waits for a collector downstream.
     */
    override fun fetchContent(
        countryConfig: CountryConfig,
        request: UserGeneratedContentRequest
    ): UserGeneratedContent {
        // The outer map works on the flow and the inner map on each PagingData, converting every
        // network item to a domain item. The lambda calls createPagingSource, which builds headers
        // anew from countryConfig each time it runs.
        val contentItems = pagingSourceFactory
            .pagingData { createPagingSource(countryConfig, request) }
            .map { it.map { networkToDomainUserGeneratedContentItemMapper.map(it) } }

        // flatMapLatest switches to the results flow of the newest paging source and stops
        // collecting the previous one. Results from a replaced source are then no longer mapped
        // once a new source is emitted.
        val contentData = pagingSourceFactory
            .pagingSources()
            .flatMapLatest { it.getResultsFlow() }
            .map { networkToDomainUserGeneratedContentDataMapper.map(it) }

        return UserGeneratedContent(contentItems, contentData)
    }

    /**
     * Sends a report of the content. Any failure is returned as a PoqResult notice rather than
     * thrown here.
     */
    override suspend fun reportContent(
        countryConfig: CountryConfig,
        request: ReportUserGeneratedContentRequest
    ): PoqResult<Unit, Notice> {
        // The domain request is mapped to its network model before the call, and the headers come
        // from the same helper used when paging sources are created.
        return userGeneratedContentApiService.reportUserGeneratedContent(
            buildHeaders(countryConfig),
            domainToNetworkReportUserGeneratedContentMapper.map(request)
        )
    }

    private fun createPagingSource(
        countryConfig: CountryConfig,
        request: UserGeneratedContentRequest
    ): BasePagingSource<NetworkUserGeneratedContentItem, NetworkUserGeneratedContent> =
        basePagingSourceFactory.createPagingSource(buildHeaders(countryConfig), request)

    /**
     * appId is turned into a string for the header provider, and the returned map holds header
     * names to values for both fetching and reporting.
     */
    private fun buildHeaders(countryConfig: CountryConfig): Map<String, String> {
        return authenticationHeadersFactory.createHeaders(
            appId = countryConfig.appId.toString(),
            appIdentifier = countryConfig.appIdentifier
        )
    }
}
