/*
 * Returns a new HeaderViewHolderFactory as the HeaderViewHolderCreator on each call, taking no
 * dependencies from the scope or the parameters.
 */
package com.obvador.platform.view.account.account.di

import com.obvador.platform.view.account.account.adapter.factory.HeaderViewHolderCreator
import com.obvador.platform.view.account.account.adapter.factory.HeaderViewHolderFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HeaderViewHolderCreatorFactory : Function2<Scope, ParametersHolder, HeaderViewHolderCreator> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): HeaderViewHolderCreator {
    return HeaderViewHolderFactory()
  }
}
