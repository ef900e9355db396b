package com.obvador.platform.component.account.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.data.datasource.network.mapper.ThrowableToLoginErrorMapper
import com.obvador.platform.component.account.domain.model.AccountContentState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/** The name PlatformDi registers the network throwable mapper under: that mapper's class name. */
private const val networkThrowableMapperName = "com.obvador.app.platform.data.network.NetworkErrorMapper"

/**
 * Koin factory producing the Throwable to AccountContentState mapper; the parameters are ignored.
 */
internal object ThrowableMapperFactory : (Scope, ParametersHolder) -> Mapper<AccountContentState, Throwable> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Mapper<AccountContentState, Throwable> {
        // The network throwable mapper is looked up under the name PlatformDi provides, so it must
        // be registered with that same qualifier.
        return ThrowableToLoginErrorMapper(
            scope.get(named(networkThrowableMapperName))
        )
    }
}
