package com.obvador.app.platform.di

import com.obvador.app.platform.data.network.apiservice.PoqResultMapper
import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.platform.poqresult.Notice
import kotlin.jvm.functions.Function2
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The error mapper is looked up under the network throwable qualifier, not by type alone; renaming
 * that qualifier breaks this lookup.
 */
private class ApiServiceMapperFactory : Function2<Scope, org.koin.core.parameter.a, ResultTransformer<Notice>> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.a,
    ): ResultTransformer<Notice> = PoqResultMapper(
        errorMapper = scope.get(named(name = PlatformDi.networkThrowableMapperName))
    )
}
