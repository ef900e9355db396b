/*
 * Koin factory function that builds the DomainToUiCategoryMapper as a
 * DefaultDomainToUiCategoryMapper wrapping the parent-list mapper.
 */
package com.obvador.platform.view.catalogue.categoriesv2.di

import com.obvador.platform.view.catalogue.categoriesv2.mapper.DefaultDomainToUiCategoryMapper
import com.obvador.platform.view.catalogue.categoriesv2.mapper.DomainToUiCategoryMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ParentCategoryReferenceMapperDefinition : (Scope, ParametersHolder) -> DomainToUiCategoryMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DomainToUiCategoryMapper {
        // The mapper is looked up by name alone, with its type inferred from the constructor. The
        // string must match the qualifier that CategoriesModuleDefinition registers.
        return DefaultDomainToUiCategoryMapper(
            scope.get(named("parentCategoryToParentCategoryReferenceListMapperName")),
        )
    }
}
