package com.obvador.app.client.data.network.mapper.universallinks

import com.obvador.app.client.data.models.universallinks.NetworkResolveUniversalLinksRequest

/**
 * Builds the request body that asks the backend to resolve a universal link.
 */
interface UniversalLinkRequestMapper {
    /**
     * Converts an [String] type into [NetworkResolveUniversalLinksRequest].
     *
     * @param linkUrl The universal link to resolve.
     *
     * @return The resolve universal link request.
     */
    fun toRequest(linkUrl: String): NetworkResolveUniversalLinksRequest
}
