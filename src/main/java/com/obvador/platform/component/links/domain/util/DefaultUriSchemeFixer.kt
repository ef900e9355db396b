/*
 * Leaves a uri that already has a scheme unchanged; otherwise prefixes it so it begins with "://",
 * as in "/a", "//a" or "a" all becoming "://a".
 */
package com.obvador.platform.component.links.domain.util

internal class DefaultUriSchemeFixer(private val uriHelper: UriHelper) : UriSchemeFixer {

    override fun fixScheme(uri: String): String = when {
        uriHelper.getScheme2(uri) != null -> uri
        uri.take(2) == "//" -> ":$uri"
        uri.take(1) == "/" -> ":/$uri"
        else -> "://$uri"
    }
}
