/*
 * Gives back a new EmptyStateViewHolderFactory as the EmptyStateViewHolderCreator on each call,
 * with the scope and parameters left unused.
 */
package com.obvador.platform.view.account.account.di

import com.obvador.platform.view.account.account.adapter.factory.EmptyStateViewHolderCreator
import com.obvador.platform.view.account.account.adapter.factory.EmptyStateViewHolderFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EmptyStateViewHolderCreatorFactory : Function2<Scope, ParametersHolder, EmptyStateViewHolderCreator> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): EmptyStateViewHolderCreator {
    return EmptyStateViewHolderFactory()
  }
}
