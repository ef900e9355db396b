package com.obvador.platform.view.product.share.viewmodel

import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.view.product.share.model.ShareContent

/**
 * Provider that prepares the share link before sharing content.
 */
interface ShareLinkProvider {
    /**
     * Returns the [ShareContent] to share, or a [Notice] on failure.
     */
    suspend fun fetchShareLink(shareContent: ShareContent): PoqResult<ShareContent, Notice>
}
