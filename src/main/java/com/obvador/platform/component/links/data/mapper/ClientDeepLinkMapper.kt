/*
 * Supplies a client mapper that returns null for every link, so a caller chaining it with ?: falls
 * through to its other resolution paths.
 */
package com.obvador.platform.component.links.data.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.component.links.domain.model.UriLink

internal class ClientDeepLinkMapper : Mapper<DeepLink.ClientDeepLink?, UriLink> {
    // No client-specific deep links by default.
    override fun map(origin: UriLink): DeepLink.ClientDeepLink? {
        return null
    }
}
