package com.obvador.app.client.data.network.mapper.universallinks

import com.obvador.app.client.data.models.universallinks.NetworkResolveUniversalLinksResponse
import com.obvador.app.client.domain.models.universallinks.UniversalLink

/**
 * The result may carry a null event or link while the wrapper itself is always returned.
 */
interface UniversalLinkResponseMapper {
    /**
     * Converts a [NetworkResolveUniversalLinksResponse] into a [UniversalLink].
     *
     * @param networkResolveUniversalLinksResponse The network response to convert.
     *
     * @return The network universal link converted into domain link.
     */
    fun toDomainResponse(networkResolveUniversalLinksResponse: NetworkResolveUniversalLinksResponse): UniversalLink
}
