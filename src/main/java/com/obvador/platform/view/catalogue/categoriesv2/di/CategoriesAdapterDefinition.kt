/*
 * Koin factory function that builds the categories list adapter. It resolves the view-holder
 * factory from the calling scope and returns the adapter typed over Any items.
 */
package com.obvador.platform.view.catalogue.categoriesv2.di

import com.obvador.platform.view.catalogue.categoriesv2.adapter.BaseDiffAdapter
import com.obvador.platform.view.catalogue.categoriesv2.adapter.UiCategoryAdapter
import com.obvador.platform.view.catalogue.categoriesv2.adapter.factory.ViewHolderFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CategoriesAdapterDefinition : (Scope, ParametersHolder) -> BaseDiffAdapter<Any, *> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BaseDiffAdapter<Any, *> {
        // Only the adapter's class is checked at runtime, not its Any item type, so the warning is
        // suppressed.
        @Suppress("UNCHECKED_CAST")
        return UiCategoryAdapter(scope.get<ViewHolderFactory>()) as BaseDiffAdapter<Any, *>
    }
}
