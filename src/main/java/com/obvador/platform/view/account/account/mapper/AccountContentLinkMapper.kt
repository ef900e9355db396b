package com.obvador.platform.view.account.account.mapper

import com.obvador.platform.component.account.domain.model.AccountContentItem.Link
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.view.account.account.model.AccountItem.Link as LinkItem

/**
 * Link items need the badge map besides the item itself, so they use this interface instead of the
 * single-argument Mapper.
 */
internal interface AccountContentLinkMapper {
    /**
     * Map Link AccountItem from AccountContentItem.Link with corresponding badge count from [badgeCountMap]
     */
    fun mapAccountContent(
        accountContent: Link,
        badgeCountMap: Map<DeepLink, Int>,
    ): LinkItem
}
