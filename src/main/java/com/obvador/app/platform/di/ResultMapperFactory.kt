/*
 * Re-exposes the scope's ErrorMapper under the type Mapper<Notice, Throwable> without creating
 * anything new.
 */
package com.obvador.app.platform.di

import org.koin.core.parameter.ParametersHolder
import com.obvador.app.platform.data.network.ErrorMapper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.poqresult.Notice
import org.koin.core.scope.Scope

internal object ResultMapperFactory : Function2<Scope, ParametersHolder, Mapper<Notice, Throwable>> {
    /**
     * This compiles only because ErrorMapper is a subtype of that Mapper; whatever Koin supplies
     * for ErrorMapper, such as ThrowableErrorMapperFactory's output, is returned as is.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): Mapper<Notice, Throwable> = scope.get<ErrorMapper>()
}
