/*
 * Builds the HotTopicAccountInteractor by handing it the AccountRepository resolved from the Koin
 * scope.
 */
package com.obvador.app.client.di.modules.account

import com.obvador.app.client.data.repository.account.AccountRepository
import com.obvador.app.client.domain.interactor.HotTopicAccountInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountInteractorFactory : (Scope, ParametersHolder) -> HotTopicAccountInteractor {

    override fun invoke(scope: Scope, parameters: ParametersHolder): HotTopicAccountInteractor {
        // A new interactor is made on each lookup, but the repository is whatever instance Koin
        // returns for it.
        return HotTopicAccountInteractor(
            hotTopicAccountRepository = scope.get<AccountRepository>()
        )
    }

}
