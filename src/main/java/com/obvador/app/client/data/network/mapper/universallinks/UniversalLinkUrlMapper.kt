package com.obvador.app.client.data.network.mapper.universallinks

import com.obvador.app.client.domain.models.universallinks.UniversalLink

/**
 * Builds a result straight from the raw URL, without a resolved network response.
 */
interface UniversalLinkUrlMapper {
    /**
     * Converts a universal link url into a [UniversalLink] with fallback behaviour.
     *
     * @param linkUrl The universal link url to convert.
     *
     * @return The universal link fallback converted into domain element.
     */
    fun toResponseFromUrl(linkUrl: String): UniversalLink
}
