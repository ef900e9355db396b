/*
 * Result-wrapping access to the account content endpoint, emitting either the
 * NetworkAccountContentWrapper or a Notice inside a PoqResult; callers also pass an app id.
 */
package com.obvador.platform.component.account.data.datasource.network.apiservice

import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContentWrapper
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

interface AccountContentApiService {

    fun getAccountContent(
        headersMap: Map<String, String>,
        appId: Int
    ): Single<PoqResult<NetworkAccountContentWrapper, Notice>>
}
