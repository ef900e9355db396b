package com.obvador.app.platform.domain.di

import com.obvador.app.platform.domain.interactor.login.LoginInteractor
import com.obvador.app.platform.domain.interactor.login.LoginInteractorImpl
import com.obvador.app.platform.domain.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Depends only on AccountRepository; no parameters passed at resolution are read.
 */
internal object LoginInteractorFactory : Function2<Scope, ParametersHolder, LoginInteractor> {
  override fun invoke(p1: Scope, p2: ParametersHolder) = LoginInteractorImpl(
      p1.get<AccountRepository>())
}
