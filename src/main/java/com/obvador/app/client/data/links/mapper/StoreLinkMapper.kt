/*
 * Turns a UriLink whose path is "stores" and whose segment 1 is non-empty into a client deep link
 * for store details, using that segment as the external id. Every other link is passed unchanged
 * to the delegate mapper.
 */
package com.obvador.app.client.data.links.mapper

import com.obvador.app.client.links.HotTopicDeepLink.CustomStoreDetails as StoreDeepLink
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.component.links.domain.model.UriLink
import com.obvador.platform.component.links.domain.util.UriHelper

internal class StoreLinkMapper(
    private val delegate: Mapper<DeepLink, UriLink>,
    private val uriHelper: UriHelper
) : Mapper<DeepLink, UriLink> {

    private companion object {}

    override fun map(origin: UriLink): DeepLink {
        // Lowercasing makes the match case-insensitive, so "Stores" also matches. A null path
        // never equals "stores" and goes to the delegate.
        val type = uriHelper.getPath(origin.uri)?.lowercase()
        return if (type == "stores") {
            // orEmpty turns a missing segment into "", so the single isNotEmpty check covers both
            // the null and the empty case.
            val externalId = uriHelper.getSegment(segment = 1, uri = origin.uri).orEmpty()
            if (externalId.isNotEmpty()) {
                DeepLink.ClientDeepLink(customDeepLink = StoreDeepLink(externalId))
            } else {
                delegate.map(origin)
            }
        } else {
            delegate.map(origin)
        }
    }
}
