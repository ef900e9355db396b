/*
 * Koin factory function that returns a new DefaultViewHolderFactory on each call and ignores its
 * scope and parameters. CategoriesAdapterDefinition resolves this type when it builds the adapter.
 */
package com.obvador.platform.view.catalogue.categoriesv2.di

import com.obvador.platform.view.catalogue.categoriesv2.adapter.factory.DefaultViewHolderFactory
import com.obvador.platform.view.catalogue.categoriesv2.adapter.factory.ViewHolderFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CategoriesAdapterFactoryDefinition : (Scope, ParametersHolder) -> ViewHolderFactory {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewHolderFactory {
        return DefaultViewHolderFactory()
    }
}
