/*
 * Turns a network link response into a domain UriLink, passing the deep link through
 * UriSchemeFixer and the custom data through the injected mapper.
 */
package com.obvador.platform.component.links.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.links.data.datasource.network.model.NetworkUriLink
import com.obvador.platform.component.links.domain.model.UriLink
import com.obvador.platform.component.links.domain.util.UriSchemeFixer

/**
 * Represent the mapper that maps from [NetworkUriLink] to [UriLink].
 */
class NetworkUriLinkMapper(
    private val customMapToAnyMapper: Mapper<@JvmSuppressWildcards Any?, @JvmSuppressWildcards Map<String, Any>?>,
    private val uriValidator: UriSchemeFixer,
) : Mapper<UriLink, NetworkUriLink> {

    override fun map(origin: NetworkUriLink): UriLink {
        // A missing deepLinks object or deep link becomes an empty string first, so fixScheme
        // never receives null.
        val uri = origin.deepLinks?.deepLink.orEmpty().let(uriValidator::fixScheme)
        // Null custom data stays null; the mapper runs only on a present map.
        val customData = origin.customData?.let(customMapToAnyMapper::map)
        return UriLink(uri, customData)
    }
}
