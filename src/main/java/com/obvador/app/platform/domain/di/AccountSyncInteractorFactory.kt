/*
 * Builds an AccountSyncInteractor from the scope's AccountRepository and ProfileSaver. The
 * unqualified ProfileSaver lookup hits the single registration in ModuleDefinition, so every sync
 * interactor shares that one saver.
 */
package com.obvador.app.platform.domain.di

import com.obvador.app.platform.domain.interactor.account.AccountSyncInteractor
import com.obvador.app.platform.domain.interactor.account.ProfileSaver
import com.obvador.app.platform.domain.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountSyncInteractorFactory : Function2<Scope, ParametersHolder, AccountSyncInteractor> {
  override fun invoke(scope: Scope, parameters: ParametersHolder) = AccountSyncInteractor(
      scope.get<AccountRepository>(),
      scope.get<ProfileSaver>())
}
