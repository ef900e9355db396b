/*
 * Koin factory function that returns a new ParentCategoryReferenceListMapper, typed as a Mapper
 * from parent references to a UiCategory. The module registers it only under names, so callers
 * must look it up by name.
 */
package com.obvador.platform.view.catalogue.categoriesv2.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.view.catalogue.categoriesv2.mapper.ParentCategoryReferenceListMapper
import com.obvador.platform.view.catalogue.categoriesv2.model.ParentCategoryReference
import com.obvador.platform.view.catalogue.categoriesv2.model.UiCategory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ParentCategoryListMapperDefinition : (Scope, ParametersHolder) ->
Mapper<List<ParentCategoryReference>, UiCategory> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Mapper<List<ParentCategoryReference>, UiCategory> {
        return ParentCategoryReferenceListMapper()
    }
}
