package com.obvador.app.platform.di

import com.obvador.app.platform.data.network.ErrorMapper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.poqresult.Notice
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * Exposes the existing ErrorMapper binding under the generic Mapper<Notice, Throwable> type, so
 * both types resolve to one mapper.
 */
private class ResultMapperFactory : Function2<Scope, org.koin.core.parameter.a, Mapper<Notice, Throwable>> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.a,
    ): Mapper<Notice, Throwable> = scope.get<ErrorMapper>()
}
