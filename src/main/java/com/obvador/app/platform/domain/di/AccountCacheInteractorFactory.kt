/*
 * Builds an AccountClearer by wrapping the AccountRepository resolved from the Koin scope in an
 * AccountClearInteractor; the parameters holder is ignored, and each factory lookup creates a new
 * instance.
 */
package com.obvador.app.platform.domain.di

import com.obvador.app.platform.domain.interactor.account.AccountClearInteractor
import com.obvador.app.platform.domain.interactor.account.AccountClearer
import com.obvador.app.platform.domain.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountCacheInteractorFactory : Function2<Scope, ParametersHolder, AccountClearer> {
  override fun invoke(scope: Scope, parameters: ParametersHolder) = AccountClearInteractor(
      scope.get<AccountRepository>())
}
