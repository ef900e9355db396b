package com.obvador.platform.component.account.data.di

import com.obvador.platform.component.account.data.datasource.network.api.AccountContentApi
import com.obvador.platform.component.account.data.datasource.network.apiservice.AccountContentApiService
import com.obvador.platform.component.account.data.datasource.network.apiservice.AccountContentApiServiceImpl
import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.a
import org.koin.core.scope.Scope

/**
 * Koin definition lambda that builds the account content api service from the scope. The parameter
 * holder is not read, so every call resolves its dependencies from the scope alone.
 */
internal object AccountContentApiServiceFactory : Lambda<AccountContentApiService>(2),
    Function2<Scope, a, AccountContentApiService> {

    /**
     * Both dependencies must be registered in the scope, otherwise resolution fails when this
     * runs.
     */
    override fun invoke(
        p1: Scope,
        p2: a,
    ): AccountContentApiService = AccountContentApiServiceImpl(
        accountsReadApi = p1.get<AccountContentApi>(),
        resultTransformer = p1.get<ResultTransformer>(),
    )
}
