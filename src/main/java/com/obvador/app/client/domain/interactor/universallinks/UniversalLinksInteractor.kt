package com.obvador.app.client.domain.interactor.universallinks

import com.obvador.app.client.domain.models.universallinks.UniversalLink
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

/**
 * Turns an incoming link URL into a domain link, with failures carried as a notice.
 */
interface UniversalLinksInteractor {

    /**
     * Resolves the given URL returning a domain representation to consume internally.
     **/
    suspend fun resolveUniversalLink(linkUrl: String): PoqResult<UniversalLink, Notice>
}
