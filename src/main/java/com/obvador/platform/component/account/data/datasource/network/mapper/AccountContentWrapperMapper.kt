/*
 * Converts a network account content wrapper into a list of domain account items. Each entry is
 * passed to an injected per-entry mapper, together with the wrapper's shared profile.
 */
package com.obvador.platform.component.account.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContentWrapper
import com.obvador.platform.component.account.domain.model.AccountContentItem

internal class AccountContentWrapperMapper(
    private val networkToDomainAccountContentMapper: NetworkToDomainAccountContentMapper
) : Mapper<List<AccountContentItem>, NetworkAccountContentWrapper?> {

    override fun map(origin: NetworkAccountContentWrapper?): List<AccountContentItem> {
        // A null wrapper or null content gives an empty list, and entries that map to null are
        // dropped from the result.
        return origin?.content?.mapNotNull {
            networkToDomainAccountContentMapper.mapToDomainAccount(it, origin.profile)
        } ?: emptyList()
    }
}
