/*
 * Maps store links: a first segment of exactly detail gives store details for the numeric id in
 * the second segment, and anything else gives a fixed stores target.
 */
package com.obvador.platform.component.links.data.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.component.links.domain.model.UriLink
import com.obvador.platform.component.links.domain.util.UriHelper

internal class StoreDeepLinkMapper(
    private val uriHelper: UriHelper
) : Mapper<DeepLink.StoresDeepLink?, UriLink> {
    override fun map(origin: UriLink): DeepLink.StoresDeepLink? {
        // This comparison is case-sensitive, unlike the other mappers, so Detail goes to the else
        // branch.
        return if (uriHelper.getSegment(0, origin.uri) == "detail") {
            val storeId = uriHelper.getSegment(1, origin.uri)
            // A missing store id becomes 0; a non-numeric one yields null.
            DeepLink.StoresDeepLink.StoreDetails(if (storeId == null) 0 else storeId.toIntOrNull() ?: return null)
        } else {
            DeepLink.StoresDeepLink.SessionLogoutDeepLink
        }
    }

    private companion object
}
