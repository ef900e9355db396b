/*
 * Builds an AccountContentApiServiceImpl for Koin by resolving its two collaborators from the
 * given scope. The parameters holder is accepted only to fit the factory function type and is
 * never read.
 */
package com.obvador.platform.component.account.data.di

import com.obvador.platform.component.account.data.datasource.network.api.AccountContentApi
import com.obvador.platform.component.account.data.datasource.network.apiservice.AccountContentApiService
import com.obvador.platform.component.account.data.datasource.network.apiservice.AccountContentApiServiceImpl
import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.obvador.platform.poqresult.Notice

internal object AccountContentApiServiceFactory : (Scope, ParametersHolder) -> AccountContentApiService {

    /**
     * Each call constructs a new instance, so AccountContentApi and ResultTransformer<Notice> must
     * already be registered in the scope.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AccountContentApiService = AccountContentApiServiceImpl(
        scope.get<AccountContentApi>(),
        scope.get<ResultTransformer<Notice>>(),
    )
}
