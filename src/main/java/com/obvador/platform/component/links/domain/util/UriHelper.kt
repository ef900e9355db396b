package com.obvador.platform.component.links.domain.util

/**
 * Helper for reading and changing uri strings
 */
interface UriHelper {
    /**
     * Returns null when the uri has no scheme, which callers treat as needing a fix.
     */
    fun getScheme2(uri: String): String?
    fun getSegment(segment: Int, uri: String): String?
    fun getPath(uri: String): String?
    fun withQuery(query: String, uri: String): String?
}
