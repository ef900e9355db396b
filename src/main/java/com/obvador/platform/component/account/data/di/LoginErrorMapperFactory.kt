/*
 * Produces a ResultTransformer for AccountContentState by wrapping a throwable-to-login-error
 * mapper, looked up by name in the scope, in a PoqResultMapper.
 */
package com.obvador.platform.component.account.data.di

import com.obvador.app.platform.data.network.apiservice.PoqResultMapper
import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.platform.component.account.domain.model.AccountContentState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object LoginErrorMapperFactory : (Scope, ParametersHolder) -> ResultTransformer<AccountContentState> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ResultTransformer<AccountContentState> {
        // The qualifier string has to equal the name the throwable mapper is registered under; a
        // mismatch fails only when Koin resolves this factory.
        return PoqResultMapper(
            scope.get(
                qualifier = named("poqNetworkThrowableToLoginErrorMapperName")
            )
        )
    }
}
