/*
 * Returns a new AccountListViewHolderFactory as the AccountListViewHolderCreator on each call; it
 * takes no dependencies and leaves the scope and parameters unused.
 */
package com.obvador.platform.view.account.account.di

import com.obvador.platform.view.account.account.adapter.factory.AccountListViewHolderCreator
import com.obvador.platform.view.account.account.adapter.factory.AccountListViewHolderFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountListViewHolderCreatorFactory : Function2<Scope, ParametersHolder, AccountListViewHolderCreator> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): AccountListViewHolderCreator {
    return AccountListViewHolderFactory()
  }
}
