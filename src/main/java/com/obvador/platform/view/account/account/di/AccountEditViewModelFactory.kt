/*
 * Koin definition for AccountNameViewModel that creates a fresh AccountNameStore on each call,
 * without touching the scope or the injected parameters.
 */
package com.obvador.platform.view.account.account.di

import com.obvador.platform.view.account.account.viewmodel.AccountNameStore
import com.obvador.platform.view.account.account.viewmodel.AccountNameViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountEditViewModelFactory : Function2<Scope, ParametersHolder, AccountNameViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): AccountNameViewModel {
    return AccountNameStore()
  }
}
