/*
 * Koin definition that builds the user generated content details mapper.
 */
package com.obvador.platform.view.content.usergeneratedcontent.di

import com.obvador.platform.view.content.usergeneratedcontent.mapper.UserGeneratedContentDetailsMapper
import com.obvador.platform.view.content.usergeneratedcontent.mapper.UserGeneratedContentDetailsMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContentMapperFactory : (Scope, ParametersHolder) -> UserGeneratedContentDetailsMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserGeneratedContentDetailsMapper {
        // The one constructor argument is looked up by its type in the calling scope, so
        // resolution fails unless that type is registered.
        return UserGeneratedContentDetailsMapperImpl(scope.get())
    }
}
