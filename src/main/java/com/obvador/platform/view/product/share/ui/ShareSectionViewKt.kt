/*
 * Binds only when both the content and the layout are present; if either is null the call is
 * skipped.
 */
package com.obvador.platform.view.product.share.ui

import com.obvador.platform.view.product.share.model.ShareContent

fun ShareSectionBaseView.bindShareContentIfPresent(shareContent: ShareContent?, shareViewAlias: Int?) {
    if (shareContent != null && shareViewAlias != null) {
        bindShareContent(shareContent, shareViewAlias)
    }
}
