/*
 * Declares the single-entry conversion from a domain account entry to a UI item; in the
 * implementation only link entries use the badge count map.
 */
package com.obvador.platform.view.account.account.mapper

import com.obvador.platform.component.account.domain.model.AccountContentItem
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.view.account.account.model.AccountItem

/**
 * Mapper for [AccountContentItem] to [AccountItem]
 */
internal interface AccountContentMapper {
    fun mapAccountContent(
        accountContent: AccountContentItem,
        badgeCountMap: Map<DeepLink, Int>,
    ): AccountItem
}
