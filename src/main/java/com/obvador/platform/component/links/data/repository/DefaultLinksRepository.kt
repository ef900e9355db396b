/*
 * Resolves web URLs to URI links over the network and turns URI links into deep links locally.
 * resolveUrl maps the domain URL to its network form, sends it with headers built from the country
 * config, then maps the network result back to the domain. parseUri uses only a mapper.
 */
package com.obvador.platform.component.links.data.repository

import com.obvador.app.platform.data.network.header.HeaderProvider
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.links.data.datasource.network.apiservice.WebLinkApiService
import com.obvador.platform.component.links.data.datasource.network.model.NetworkUriLink
import com.obvador.platform.component.links.data.datasource.network.model.NetworkWebUrl
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.component.links.domain.model.UriLink
import com.obvador.platform.component.links.domain.model.WebUrl
import com.obvador.platform.component.links.domain.repository.LinkRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

internal class DefaultLinksRepository(
    private val uriLinkToDeepLinkMapper: Mapper<DeepLink?, UriLink>,
    private val linksApiService: WebLinkApiService,
    private val authenticationHeadersFactory: HeaderProvider,
    private val networkToDomainUriLinkPoqResultMapper: Mapper<PoqResult<UriLink, Notice>, PoqResult<NetworkUriLink, Notice>>,
    private val domainToNetworkWebUrlMapper: Mapper<NetworkWebUrl, WebUrl>,
) : LinkRepository {

    /**
     * The headers are built again on each call from this config's appId, converted to a string,
     * and its appIdentifier.
     */
    private fun CountryConfig.createHeaders() = authenticationHeadersFactory.createHeaders(appId.toString(), appIdentifier)

    /**
     * Errors that the service's Single emits pass through map unchanged as Rx errors, not as
     * PoqResult.Failure.
     */
    override fun resolveUrl(countryConfig: CountryConfig, webUrl: WebUrl): Single<PoqResult<UriLink, Notice>> =
        linksApiService.resolveWebLink(countryConfig.createHeaders(), domainToNetworkWebUrlMapper.map(webUrl))
            .map(networkToDomainUriLinkPoqResultMapper::map)

    /**
     * A null from the mapper becomes Failure(Notice.Idle), and any non-null DeepLink is wrapped in
     * Success.
     */
    override fun parseUri(uri: UriLink): PoqResult<DeepLink, Notice> = uriLinkToDeepLinkMapper.map(uri)?.let { PoqResult.Success(it) } ?: PoqResult.Failure(Notice.Idle)
}
