/*
 * Koin factory function that builds the UiCategoryListMapper as a DomainCategoryListMapper. It
 * wraps a DomainToUiCategoryMapper resolved from the calling scope, which the module builds
 * through ParentCategoryReferenceMapperDefinition.
 */
package com.obvador.platform.view.catalogue.categoriesv2.di

import com.obvador.platform.view.catalogue.categoriesv2.mapper.DomainCategoryListMapper
import com.obvador.platform.view.catalogue.categoriesv2.mapper.DomainToUiCategoryMapper
import com.obvador.platform.view.catalogue.categoriesv2.mapper.UiCategoryListMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CategoryViewMapperDefinition : (Scope, ParametersHolder) -> UiCategoryListMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UiCategoryListMapper {
        return DomainCategoryListMapper(scope.get<DomainToUiCategoryMapper>())
    }
}
