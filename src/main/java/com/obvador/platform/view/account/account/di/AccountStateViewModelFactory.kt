/*
 * Koin definition for AccountContentViewModel that hands back a new AccountContentStore on each
 * call, built without dependencies, ignoring its scope and parameters.
 */
package com.obvador.platform.view.account.account.di

import com.obvador.platform.view.account.account.viewmodel.AccountContentStore
import com.obvador.platform.view.account.account.viewmodel.AccountContentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountStateViewModelFactory : Function2<Scope, ParametersHolder, AccountContentViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): AccountContentViewModel {
    return AccountContentStore()
  }
}
