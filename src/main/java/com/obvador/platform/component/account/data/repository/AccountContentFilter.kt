/*
 * Declares the step that narrows a fetched account content result to what a given user may see. It
 * returns the same result type, so it can sit between fetching and mapping.
 */
package com.obvador.platform.component.account.data.repository

import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContentWrapper
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.user.domain.model.User

internal interface AccountContentFilter {

    fun filter(
        networkAccountContentWrapper: PoqResult<NetworkAccountContentWrapper, Notice>,
        user: User,
    ): PoqResult<NetworkAccountContentWrapper, Notice>
}
