/*
 * Builds an AccountUpdateInteractor from the AccountRepository and the unqualified ProfileSaver.
 * That saver is the shared single, so updates and syncs go through the same saver object.
 */
package com.obvador.app.platform.domain.di

import com.obvador.app.platform.domain.interactor.account.AccountUpdateInteractor
import com.obvador.app.platform.domain.interactor.account.ProfileSaver
import com.obvador.app.platform.domain.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountUpdateInteractorFactory : Function2<Scope, ParametersHolder, AccountUpdateInteractor> {
  override fun invoke(scope: Scope, parameters: ParametersHolder) = AccountUpdateInteractor(
      scope.get<AccountRepository>(),
      scope.get<ProfileSaver>())
}
