/*
 * Maps a list of domain account entries to UI items by handing each entry, together with the same
 * badge count map, to the single-entry mapper.
 */
package com.obvador.platform.view.account.account.mapper

import com.obvador.platform.component.account.domain.model.AccountContentItem
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.view.account.account.model.AccountItem

internal class AccountContentListMapperImpl(
    private val domainToUiAccountContentMapper: AccountContentMapper,
) : AccountContentListMapper {

    override fun mapAccountContentList(
        accountContentList: List<AccountContentItem>,
        badgeCountMap: Map<DeepLink, Int>,
    ): List<AccountItem> {
        // Order and length are preserved, and an empty list gives an empty list.
        return accountContentList.map { domainToUiAccountContentMapper.mapAccountContent(it, badgeCountMap) }
    }

}
