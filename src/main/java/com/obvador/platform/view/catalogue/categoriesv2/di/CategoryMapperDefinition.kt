/*
 * Koin factory function that returns a new DefaultCategoryBreadcrumbMapper on each call. It needs
 * no dependencies and ignores its parameters. CategoriesViewModelDefinition resolves this type for
 * the view model.
 */
package com.obvador.platform.view.catalogue.categoriesv2.di

import com.obvador.platform.view.catalogue.categoriesv2.mapper.CategoryBreadcrumbMapper
import com.obvador.platform.view.catalogue.categoriesv2.mapper.DefaultCategoryBreadcrumbMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CategoryMapperDefinition : (Scope, ParametersHolder) -> CategoryBreadcrumbMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CategoryBreadcrumbMapper {
        return DefaultCategoryBreadcrumbMapper()
    }
}
