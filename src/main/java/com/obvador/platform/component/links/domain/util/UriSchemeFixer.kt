package com.obvador.platform.component.links.domain.util

/**
 * Only the scheme is touched; the rest of the uri is kept as given.
 */
interface UriSchemeFixer {
    /**
     * Return the same uri fixing its scheme if it's missing
     */
    fun fixScheme(uri: String): String
}
