/*
 * Converts a domain link entry into a UI link item. It copies the entry's fields unchanged and
 * adds a badge count, looked up by the entry's deep link in the caller's map.
 */
package com.obvador.platform.view.account.account.mapper

import com.obvador.platform.component.account.domain.model.AccountContentItem.Link
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.view.account.account.model.AccountItem.Link as LinkItem

internal class AccountContentLinkMapperImpl : AccountContentLinkMapper {

    private fun getBadgeCount(
        deepLinkPoqResult: PoqResult<DeepLink, Notice>,
        badgeCountMap: Map<DeepLink, Int>,
    ): Int {
        // Only a Success result carries a DeepLink key, so any other result gives 0 without
        // consulting the map.
        return if (deepLinkPoqResult is PoqResult.Success) {
            // A deep link that is not a key in the map also gives 0, so an empty map yields 0 for
            // every link.
            badgeCountMap[deepLinkPoqResult.value] ?: 0
        } else {
            0
        }
    }

    override fun mapAccountContent(
        accountContent: Link,
        badgeCountMap: Map<DeepLink, Int>,
    ): LinkItem = with(accountContent) {
        LinkItem(
            id = id,
            title = title,
            deepLink = deepLink,
            badgeCount = getBadgeCount(deepLink, badgeCountMap),
            customData = customData,
        )
    }

}
