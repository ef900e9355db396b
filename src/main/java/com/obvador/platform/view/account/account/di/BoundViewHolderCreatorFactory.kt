/*
 * Creates a BoundAccountViewHolderFactory, exposed as BoundViewHolderCreator, on each call;
 * neither the scope nor the parameters are used.
 */
package com.obvador.platform.view.account.account.di

import com.obvador.platform.view.account.account.adapter.factory.BoundAccountViewHolderFactory
import com.obvador.platform.view.account.account.adapter.factory.BoundViewHolderCreator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BoundViewHolderCreatorFactory : Function2<Scope, ParametersHolder, BoundViewHolderCreator> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): BoundViewHolderCreator {
    return BoundAccountViewHolderFactory()
  }
}
