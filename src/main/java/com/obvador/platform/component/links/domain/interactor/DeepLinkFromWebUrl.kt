/*
 * Declares the asynchronous contract for turning a WebUrl into a DeepLink, delivered as a Single
 * that carries either the DeepLink or a Notice.
 */
package com.obvador.platform.component.links.domain.interactor

import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.component.links.domain.model.WebUrl
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

interface DeepLinkFromWebUrl {
    /**
     * Retrieve a DeepLink when passing a WebUrl
     */
    fun resolve(webUrl: WebUrl): Single<PoqResult<DeepLink, Notice>>
}
