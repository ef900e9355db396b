/*
 * Builds the PoqResultMapper that serves as the ResultTransformer for Notice results, feeding it
 * an error mapper fetched from the scope.
 */
package com.obvador.app.platform.di

import org.koin.core.parameter.ParametersHolder
import com.obvador.app.platform.data.network.apiservice.PoqResultMapper
import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.platform.poqresult.Notice
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ApiServiceMapperFactory : Function2<Scope, ParametersHolder, ResultTransformer<Notice>> {
    /**
     * The error mapper is looked up only under the networkThrowableMapperName qualifier, so an
     * unqualified binding of the same type would not satisfy this call.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): ResultTransformer<Notice> = PoqResultMapper(
        poqErrorMapper = scope.get(named(name = networkThrowableMapperName))
    )
}
