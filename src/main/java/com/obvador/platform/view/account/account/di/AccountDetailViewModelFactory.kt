/*
 * Koin definition for AccountBadgeViewModel that returns a new AccountBadgeStore on each call,
 * built with no dependencies and ignoring both the scope and the parameters.
 */
package com.obvador.platform.view.account.account.di

import com.obvador.platform.view.account.account.viewmodel.AccountBadgeStore
import com.obvador.platform.view.account.account.viewmodel.AccountBadgeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountDetailViewModelFactory : Function2<Scope, ParametersHolder, AccountBadgeViewModel> {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder
  ): AccountBadgeViewModel {
    return AccountBadgeStore()
  }
}
