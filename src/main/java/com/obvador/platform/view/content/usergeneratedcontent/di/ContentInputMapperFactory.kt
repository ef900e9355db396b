/*
 * Koin definition that builds the mapper from domain user generated content items to UI items.
 */
package com.obvador.platform.view.content.usergeneratedcontent.di

import com.obvador.platform.view.content.usergeneratedcontent.mapper.DomainToUiUserGeneratedContentItemMapper
import com.obvador.platform.view.content.usergeneratedcontent.mapper.DomainToUiUserGeneratedContentItemMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContentInputMapperFactory : (Scope, ParametersHolder) -> DomainToUiUserGeneratedContentItemMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): DomainToUiUserGeneratedContentItemMapper {

        // scope.get() resolves the only constructor argument by its declared type from the calling
        // scope, so that type must have a Koin definition, or this resolution fails.
        return DomainToUiUserGeneratedContentItemMapperImpl(
            scope.get()
        )
    }
}
