package com.obvador.platform.view.product.share.viewmodel

import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.view.product.share.model.ShareContent

/**
 * Share link provider that returns the given share content unchanged.
 */
class DefaultShareLinkProvider : ShareLinkProvider {

    /**
     * Never fails and returns the same instance it was given, so the share is posted with the
     * caller's link untouched.
     */
    override suspend fun fetchShareLink(shareContent: ShareContent): PoqResult<ShareContent, Notice> {
        return PoqResult.Success(shareContent)
    }
}
