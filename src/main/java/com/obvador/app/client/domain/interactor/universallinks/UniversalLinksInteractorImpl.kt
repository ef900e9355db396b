/*
 * Resolves a universal link URL by reading the current user session and passing it, with the URL,
 * to the repository, whose result is returned as is.
 */
package com.obvador.app.client.domain.interactor.universallinks

import com.obvador.app.client.domain.models.universallinks.UniversalLink
import com.obvador.app.client.domain.repository.universallinks.UniversalLinksRepository
import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

class UniversalLinksInteractorImpl(
    private val universalLinksRepository: UniversalLinksRepository,
    private val getAuthentication: UserSessionProvider,
) : UniversalLinksInteractor {

    override suspend fun resolveUniversalLink(linkUrl: String): PoqResult<UniversalLink, Notice> {
        // The session is read on each call, so the link is resolved with whichever session is
        // current at that moment.
        val userSession = getAuthentication.getUserSession()
        return universalLinksRepository.resolveUniversalLink(userSession, linkUrl)
    }
}
