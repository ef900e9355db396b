/*
 * Declares the contract for turning a UriLink into a DeepLink synchronously, returning a Notice on
 * failure instead of throwing.
 */
package com.obvador.platform.component.links.domain.interactor

import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.component.links.domain.model.UriLink
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

interface DeepLinkFromUriLink {
    fun resolve(uri: UriLink): PoqResult<DeepLink, Notice>
}
