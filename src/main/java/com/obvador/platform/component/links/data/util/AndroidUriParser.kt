/*
 * Implements UriHelper with Android's Uri parser and parses the string again on each call. Each
 * getter returns null when its part is absent.
 */
package com.obvador.platform.component.links.data.util

import android.net.Uri
import com.obvador.platform.component.links.domain.util.UriHelper

internal class AndroidUriParser : UriHelper {
    override fun getScheme2(uri: String) = Uri.parse(uri).scheme

    override fun getPath(uri: String): String? = Uri.parse(uri).host

    override fun getSegment(segment: Int, uri: String): String? = Uri.parse(uri).pathSegments?.getOrNull(segment)

    override fun withQuery(query: String, uri: String) = Uri.parse(uri).getQueryParameter(query)
}
