/*
 * Builds the network request body from a domain WebUrl, copying the url unchanged and converting
 * custom data with the injected mapper.
 */
package com.obvador.platform.component.links.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.links.data.datasource.network.model.NetworkWebUrl
import com.obvador.platform.component.links.domain.model.WebUrl

/**
 * Represent the mapper that maps [WebUrl] to [NetworkWebUrl].
 */
class NetworkWebUrlMapper(
    private val customAnyToMapMapper: Mapper<@JvmSuppressWildcards Map<String, Any>?, @JvmSuppressWildcards Any?>,
) : Mapper<NetworkWebUrl, WebUrl> {

    override fun map(origin: WebUrl): NetworkWebUrl {
        val url = origin.url
        // Custom data is mapped only when present; null passes through as null.
        val customData = origin.customData?.let(customAnyToMapMapper::map)
        return NetworkWebUrl(url, customData)
    }
}
