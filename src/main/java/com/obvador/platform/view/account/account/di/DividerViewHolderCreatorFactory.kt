/*
 * Gives back a new DividerViewHolderFactory as the DividerViewHolderCreator on each call, needing
 * nothing from the scope or the parameters.
 */
package com.obvador.platform.view.account.account.di

import com.obvador.platform.view.account.account.adapter.factory.DividerViewHolderCreator
import com.obvador.platform.view.account.account.adapter.factory.DividerViewHolderFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DividerViewHolderCreatorFactory : Function2<Scope, ParametersHolder, DividerViewHolderCreator> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): DividerViewHolderCreator {
    return DividerViewHolderFactory()
  }
}
