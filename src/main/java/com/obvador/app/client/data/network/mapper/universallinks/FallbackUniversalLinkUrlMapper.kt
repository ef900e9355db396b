/*
 * Wraps any URL, without resolving it, in a client deep link that opens it in the external
 * browser, with no referral event attached.
 */
package com.obvador.app.client.data.network.mapper.universallinks

import com.obvador.app.client.domain.models.universallinks.UniversalLink
import com.obvador.app.client.links.HotTopicDeepLink
import com.obvador.platform.component.links.domain.model.DeepLink

class FallbackUniversalLinkUrlMapper : UniversalLinkUrlMapper {
    override fun toResponseFromUrl(linkUrl: String): UniversalLink =
        UniversalLink(
            event = null,
            deepLink = DeepLink.ClientDeepLink(
                HotTopicDeepLink.ExternalBrowserUrl(linkUrl)
            )
        )
}
