package com.obvador.app.client.domain.repository.universallinks

import com.obvador.app.client.domain.models.universallinks.UniversalLink
import com.obvador.app.platform.domain.models.dto.Authentication
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

/**
 * An interface to handle the URL of universal links and return the [UniversalLink]
 * found in it.
 */
interface UniversalLinksRepository {

    /**
     * Tries to resolve the universal link into a [UniversalLink].
     *
     * @param authentication the current authentication
     * @param linkUrl the URL of the opened universal link.
     * @return a [PoqResult] containing [UniversalLink] if the resolution was successful, or containing
     * a notice otherwise.
     */
    suspend fun resolveUniversalLink(authentication: Authentication, linkUrl: String): PoqResult<UniversalLink, Notice>
}
