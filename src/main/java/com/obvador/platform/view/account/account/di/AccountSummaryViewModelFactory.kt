/*
 * Koin definition for AccountHeaderViewModel that builds a fresh AccountHeaderStore on each call;
 * it needs nothing from the scope or the parameters.
 */
package com.obvador.platform.view.account.account.di

import com.obvador.platform.view.account.account.viewmodel.AccountHeaderStore
import com.obvador.platform.view.account.account.viewmodel.AccountHeaderViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountSummaryViewModelFactory : Function2<Scope, ParametersHolder, AccountHeaderViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): AccountHeaderViewModel {
    return AccountHeaderStore()
  }
}
