/*
 * Declares the contract for turning a whole list of domain account entries into UI items, with one
 * badge count map shared by every entry.
 */
package com.obvador.platform.view.account.account.mapper

import com.obvador.platform.component.account.domain.model.AccountContentItem
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.view.account.account.model.AccountItem

/**
 * Mapper for [AccountContentItem] list to [AccountItem] list
 */
internal interface AccountContentListMapper {
    fun mapAccountContentList(
        accountContentList: List<AccountContentItem>,
        badgeCountMap: Map<DeepLink, Int>,
    ): List<AccountItem>
}
