/*
 * Contract used to convert each network account content entry, with the wrapper's optional
 * profile, into a domain account item.
 */
package com.obvador.platform.component.account.data.datasource.network.mapper

import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile
import com.obvador.platform.component.account.domain.model.AccountContentItem

interface NetworkToDomainAccountContentMapper {

    /**
     * A null return makes the wrapper mapper drop that entry.
     */
    fun mapToDomainAccount(
        networkAccountContent: NetworkAccountContent,
        networkProfile: NetworkProfile?
    ): AccountContentItem?
}
