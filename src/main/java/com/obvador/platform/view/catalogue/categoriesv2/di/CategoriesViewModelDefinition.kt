/*
 * Koin factory function that builds a CategoriesViewModelImpl from a category-tree interactor, a
 * store and a breadcrumb mapper, each resolved from the calling scope. Its parameters are ignored.
 */
package com.obvador.platform.view.catalogue.categoriesv2.di

import com.obvador.platform.component.categories.domain.interactor.CategoryTreeInteractor
import com.obvador.platform.view.catalogue.categoriesv2.mapper.CategoryBreadcrumbMapper
import com.obvador.platform.view.catalogue.categoriesv2.store.CategoryStore
import com.obvador.platform.view.catalogue.categoriesv2.viewmodel.CategoriesViewModel
import com.obvador.platform.view.catalogue.categoriesv2.viewmodel.CategoriesViewModelImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CategoriesViewModelDefinition : (Scope, ParametersHolder) -> CategoriesViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CategoriesViewModel {
        // No module shown here binds CategoryTreeInteractor, so another loaded module has to
        // provide it, or this get throws.
        return CategoriesViewModelImpl(
            scope.get<CategoryTreeInteractor>(),
            scope.get<CategoryStore>(),
            scope.get<CategoryBreadcrumbMapper>(),
        )
    }
}
