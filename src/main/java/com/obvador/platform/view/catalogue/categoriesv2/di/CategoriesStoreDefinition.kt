/*
 * Koin factory function that builds a CategoryStoreImpl around a UiCategoryListMapper resolved
 * from the calling scope. Each call also builds a new mapper chain.
 */
package com.obvador.platform.view.catalogue.categoriesv2.di

import com.obvador.platform.view.catalogue.categoriesv2.mapper.UiCategoryListMapper
import com.obvador.platform.view.catalogue.categoriesv2.store.CategoryStore
import com.obvador.platform.view.catalogue.categoriesv2.store.CategoryStoreImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CategoriesStoreDefinition : (Scope, ParametersHolder) -> CategoryStore {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CategoryStore {
        return CategoryStoreImpl(scope.get<UiCategoryListMapper>())
    }
}
