/*
 * Creates a ClickableAccountViewHolderFactory, exposed as ClickableViewHolderCreator, on each
 * call, without reading the scope or any injected parameter.
 */
package com.obvador.platform.view.account.account.di

import com.obvador.platform.view.account.account.adapter.factory.ClickableAccountViewHolderFactory
import com.obvador.platform.view.account.account.adapter.factory.ClickableViewHolderCreator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClickableViewHolderCreatorFactory : Function2<Scope, ParametersHolder, ClickableViewHolderCreator> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ClickableViewHolderCreator {
    return ClickableAccountViewHolderFactory()
  }
}
