/*
 * Builds the LoginInteractor as a LoginInteractorImpl backed by the AccountRepository from the
 * scope; nothing else is injected and the parameters holder is ignored.
 */
package com.obvador.app.platform.domain.di

import com.obvador.app.platform.domain.interactor.login.LoginInteractor
import com.obvador.app.platform.domain.interactor.login.LoginInteractorImpl
import com.obvador.app.platform.domain.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginInteractorFactory : Function2<Scope, ParametersHolder, LoginInteractor> {
  override fun invoke(scope: Scope, parameters: ParametersHolder) = LoginInteractorImpl(
      scope.get<AccountRepository>())
}
