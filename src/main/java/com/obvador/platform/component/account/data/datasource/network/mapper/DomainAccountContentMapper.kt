/*
 * Default account content mapper that produces no custom item for any entry.
 */
package com.obvador.platform.component.account.data.datasource.network.mapper

import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile
import com.obvador.platform.component.account.domain.model.AccountContentItem

class DomainAccountContentMapper : AccountContentMapper {
    override fun mapToDomainAccount(
        networkAccountContent: NetworkAccountContent,
        networkProfile: NetworkProfile?
    ): AccountContentItem.Custom? {
        // Both arguments are ignored, so the result never depends on the content or the profile.
        return null
    }
}
