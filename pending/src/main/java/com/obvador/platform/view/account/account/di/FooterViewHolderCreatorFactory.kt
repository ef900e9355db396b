/*
 * Koin definition that returns a new FooterViewHolderFactory, typed as FooterViewHolderCreator, on
 * each call, and reads nothing from the scope or the parameters.
 */
package com.obvador.platform.view.account.account.di

import com.obvador.platform.view.account.account.adapter.factory.FooterViewHolderCreator
import com.obvador.platform.view.account.account.adapter.factory.FooterViewHolderFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FooterViewHolderCreatorFactory : Function2<Scope, ParametersHolder, FooterViewHolderCreator> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): FooterViewHolderCreator {
    return FooterViewHolderFactory()
  }
}
