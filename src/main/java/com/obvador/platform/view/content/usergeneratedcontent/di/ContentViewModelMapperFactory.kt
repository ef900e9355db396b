/*
 * Koin definition that builds the paging mapper for user generated content. Its single constructor
 * dependency is resolved by type from the calling scope, and it is registered as a factory, so
 * each lookup creates a new one.
 */
package com.obvador.platform.view.content.usergeneratedcontent.di

import com.obvador.platform.view.content.usergeneratedcontent.mapper.UserGeneratedContentPagingMapper
import com.obvador.platform.view.content.usergeneratedcontent.mapper.UserGeneratedContentPagingMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContentViewModelMapperFactory : (
    Scope,
    ParametersHolder
) -> UserGeneratedContentPagingMapper {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): UserGeneratedContentPagingMapper = UserGeneratedContentPagingMapperImpl(scope.get())
}
