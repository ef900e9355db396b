/*
 * Koin definition that builds the mapper from domain user data to UI user data. It needs nothing
 * from the scope or the parameters, and as a factory binding it returns a new mapper on each
 * resolution.
 */
package com.obvador.platform.view.content.usergeneratedcontent.di

import com.obvador.platform.view.content.usergeneratedcontent.mapper.DomainToUiUserGeneratedContentUserMapper
import com.obvador.platform.view.content.usergeneratedcontent.mapper.DomainToUiUserGeneratedContentUserMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContentSourceMapperFactory : (Scope, ParametersHolder) -> DomainToUiUserGeneratedContentUserMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DomainToUiUserGeneratedContentUserMapper {
        return DomainToUiUserGeneratedContentUserMapperImpl()
    }
}
