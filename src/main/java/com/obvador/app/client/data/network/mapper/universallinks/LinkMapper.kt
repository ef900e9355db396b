package com.obvador.app.client.data.network.mapper.universallinks

import com.obvador.app.client.data.models.universallinks.NetworkResolveUniversalLinksLink
import com.obvador.platform.component.links.domain.model.DeepLink

/**
 * Implementations may return null when the network link cannot be turned into a navigable
 * destination.
 */
interface LinkMapper {
    /**
     * Converts a [NetworkResolveUniversalLinksLink] into a [DeepLink].
     *
     * @param networkResolveUniversalLinksLink The network link to convert.
     *
     * @return The network universal link converted into domain link.
     */
    fun toDomainLink(networkResolveUniversalLinksLink: NetworkResolveUniversalLinksLink): DeepLink?
}
