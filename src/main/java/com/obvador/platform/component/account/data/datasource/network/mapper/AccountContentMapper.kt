/*
 * Contract for converting one network account content entry into a custom domain account item.
 */
package com.obvador.platform.component.account.data.datasource.network.mapper

import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile
import com.obvador.platform.component.account.domain.model.AccountContentItem

interface AccountContentMapper {

    /**
     * Both the profile and the result are nullable, so implementations must handle a missing
     * profile and may yield no item.
     */
    fun mapToDomainAccount(
        networkAccountContent: NetworkAccountContent,
        networkProfile: NetworkProfile?
    ): AccountContentItem.Custom?
}
