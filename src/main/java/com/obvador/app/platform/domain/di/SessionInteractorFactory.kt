/*
 * Builds the UserNameProvider as a UserNameInteractor over the GetUser interactor resolved from
 * the scope, which is the only dependency it receives.
 */
package com.obvador.app.platform.domain.di

import com.obvador.app.platform.domain.interactor.login.UserNameInteractor
import com.obvador.app.platform.domain.interactor.login.UserNameProvider
import com.obvador.platform.user.domain.interactor.GetUser
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SessionInteractorFactory : Function2<Scope, ParametersHolder, UserNameProvider> {
  override fun invoke(scope: Scope, parameters: ParametersHolder) = UserNameInteractor(
      scope.get<GetUser>())
}
