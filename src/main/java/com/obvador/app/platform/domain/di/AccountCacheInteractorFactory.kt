package com.obvador.app.platform.domain.di

import com.obvador.app.platform.domain.interactor.account.AccountClearInteractor
import com.obvador.app.platform.domain.interactor.account.AccountClearer
import com.obvador.app.platform.domain.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Needs only AccountRepository; each resolution creates a new AccountClearInteractor.
 */
internal object AccountCacheInteractorFactory : Function2<Scope, ParametersHolder, AccountClearer> {
  override fun invoke(p1: Scope, p2: ParametersHolder) = AccountClearInteractor(
      p1.get<AccountRepository>())
}
