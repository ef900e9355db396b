/*
 * Wraps the universal link URL, unchanged, as the url of a network resolve request.
 */
package com.obvador.app.client.data.network.mapper.universallinks

import com.obvador.app.client.data.models.universallinks.NetworkResolveUniversalLinksRequest

class UniversalLinkRequestMapperImpl : UniversalLinkRequestMapper {
    override fun toRequest(linkUrl: String): NetworkResolveUniversalLinksRequest =
        NetworkResolveUniversalLinksRequest(url = linkUrl)
}
