/*
 * Builds a domain UniversalLink from a resolve response by passing the event to the injected event
 * mapper and the link to the injected link mapper.
 */
package com.obvador.app.client.data.network.mapper.universallinks

import com.obvador.app.client.data.models.universallinks.NetworkResolveUniversalLinksResponse
import com.obvador.app.client.domain.models.universallinks.UniversalLink

internal class UniversalLinkResponseMapperImpl(
    private val networkToDomainResolveUniversalLinksEventMapper: UniversalLinkEventMapper,
    private val networkToDomainResolveUniversalLinksLinkMapper: LinkMapper
) : UniversalLinkResponseMapper {
    override fun toDomainResponse(networkResolveUniversalLinksResponse: NetworkResolveUniversalLinksResponse): UniversalLink =
        UniversalLink(
            event = networkResolveUniversalLinksResponse.event?.let(networkToDomainResolveUniversalLinksEventMapper::toDomainEvent),
            deepLink = networkResolveUniversalLinksResponse.link?.let(networkToDomainResolveUniversalLinksLinkMapper::toDomainLink)
        )
}
