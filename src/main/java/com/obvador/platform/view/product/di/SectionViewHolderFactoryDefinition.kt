/*
 * Koin definition for SectionViewHolderFactory that ignores the scope and all parameters; each
 * call of invoke builds a new DefaultSectionViewHolderFactory.
 */
package com.obvador.platform.view.product.di

import com.obvador.platform.view.product.filters.adapter.factory.DefaultSectionViewHolderFactory
import com.obvador.platform.view.product.filters.adapter.factory.SectionViewHolderFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SectionViewHolderFactoryDefinition : (Scope, ParametersHolder) -> SectionViewHolderFactory {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SectionViewHolderFactory =
        DefaultSectionViewHolderFactory()
}
