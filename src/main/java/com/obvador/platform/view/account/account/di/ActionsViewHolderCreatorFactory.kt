/*
 * Returns a new ActionsViewHolderFactory as the ActionsViewHolderCreator on each call, with no
 * dependencies taken from the scope or the parameters.
 */
package com.obvador.platform.view.account.account.di

import com.obvador.platform.view.account.account.adapter.factory.ActionsViewHolderCreator
import com.obvador.platform.view.account.account.adapter.factory.ActionsViewHolderFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ActionsViewHolderCreatorFactory : Function2<Scope, ParametersHolder, ActionsViewHolderCreator> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ActionsViewHolderCreator {
    return ActionsViewHolderFactory()
  }
}
