/*
 * Turns a raw deep-link string into a DeepLink by fixing its scheme, wrapping it in a UriLink and
 * resolving it; a failed resolution becomes null, so callers get either a link or nothing.
 */
package com.obvador.platform.component.categories.domain.interactor

import com.obvador.platform.component.links.domain.interactor.DeepLinkFromUriLink
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.component.links.domain.model.UriLink
import com.obvador.platform.component.links.domain.util.UriSchemeFixer
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

class UriDeepLinkInteractor(
    private val getDeepLinkFromUriLink: DeepLinkFromUriLink,
    private val uriValidator: UriSchemeFixer
) : DeepLinkInteractor {

    override fun resolveDeepLink(deepLink: String): DeepLink? {
        // The UriLink's second argument is always null here, and the Notice carried by a Failure
        // is discarded.
        return when (val result: PoqResult<DeepLink, Notice> =
            getDeepLinkFromUriLink.resolve(UriLink(uriValidator.fixScheme(deepLink), null))) {
            is PoqResult.Success -> result.value
            is PoqResult.Failure -> null
        }
    }
}
