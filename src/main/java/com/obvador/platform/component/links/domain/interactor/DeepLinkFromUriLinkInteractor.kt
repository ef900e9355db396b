/*
 * Implements DeepLinkFromUriLink by delegating straight to LinkRepository.parseUri, so all parsing
 * rules and failure Notices come from the repository.
 */
package com.obvador.platform.component.links.domain.interactor

import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.component.links.domain.model.UriLink
import com.obvador.platform.component.links.domain.repository.LinkRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

@Suppress("unused")
class DeepLinkFromUriLinkInteractor(private val linkRepository: LinkRepository) : DeepLinkFromUriLink {

    /**
     * Retrieve a DeepLink when passing a UriLink
     */
    override fun resolve(uri: UriLink): PoqResult<DeepLink, Notice> {
        // Nothing is cached or checked here; the repository's PoqResult is returned unchanged,
        // Failure included.
        return linkRepository.parseUri(uri)
    }
}
