/*
 * Koin definition that passes the first injected parameter to a new
 * DefaultDetailedFilterViewHolderFactory, so whoever resolves DetailedFilterViewHolderFactory must
 * supply that argument.
 */
package com.obvador.platform.view.product.di

import com.obvador.platform.view.product.filters.adapter.factory.DefaultDetailedFilterViewHolderFactory
import com.obvador.platform.view.product.filters.adapter.factory.DetailedFilterViewHolderFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ParameterizedFilterFactoryDefinition :
    (Scope, ParametersHolder) -> DetailedFilterViewHolderFactory {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DetailedFilterViewHolderFactory =
        DefaultDetailedFilterViewHolderFactory(parametersHolder.component1())
}
