/*
 * Builds the ProfileSaver as a ProfileSaverInteractor from four dependencies resolved from the
 * scope at creation time: the account repository, the GetUser and SaveUser interactors, and a
 * UserMapper. The parameters holder is ignored. Whether one instance is shared depends on how
 * ModuleDefinition registers this factory.
 */
package com.obvador.app.platform.domain.di

import com.obvador.app.platform.domain.interactor.account.ProfileSaver
import com.obvador.app.platform.domain.interactor.account.ProfileSaverInteractor
import com.obvador.app.platform.domain.mapper.UserMapper
import com.obvador.platform.user.domain.interactor.SaveUser
import com.obvador.platform.user.domain.interactor.GetUser
import com.obvador.app.platform.domain.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountInteractorFactory : Function2<Scope, ParametersHolder, ProfileSaver> {
  override fun invoke(scope: Scope, parameters: ParametersHolder) = ProfileSaverInteractor(
      scope.get<AccountRepository>(),
      scope.get<GetUser>(),
      scope.get<SaveUser>(),
      scope.get<UserMapper>())
}
