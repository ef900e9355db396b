/*
 * Creates the paging source factory for user-generated content by combining the network API
 * service with a String-to-Notice mapper fetched under a name-based qualifier. The module
 * registers this factory under the userGeneratedContentPagingSourceFactoryName qualifier, and that
 * name is how the repository finds it. The factory's generic arguments fix the network item type,
 * the page type and the domain request type.
 */
package com.obvador.platform.component.usergeneratedcontent.data.di

import com.obvador.app.platform.di.mapperClassName
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.apiservice.UserGeneratedContentApiService
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model.NetworkUserGeneratedContent
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model.NetworkUserGeneratedContentItem
import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentRequest
import com.obvador.platform.pagination.pagingsource.PagingSourceFactory
import com.obvador.platform.pagination.pagingsource.PoqPagingSourceFactory
import com.obvador.platform.poqresult.Notice
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object PagingSourceDefinition
    : (Scope, ParametersHolder) -> PagingSourceFactory<
        NetworkUserGeneratedContentItem,
        NetworkUserGeneratedContent,
        UserGeneratedContentRequest
        > {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): PagingSourceFactory<NetworkUserGeneratedContentItem, NetworkUserGeneratedContent, UserGeneratedContentRequest> {
        // Resolved without a qualifier, so this uses the plain API service binding, not the
        // Platform-prefixed one.
        val paginationApiService = scope.get<UserGeneratedContentApiService>()
        // The list mapper is looked up under the qualifier returned by mapperClassName, so a
        // binding with this exact generic shape must exist under that name elsewhere; none is
        // registered in this module.
        val mapper = scope.get<Mapper<String, Notice>>(
            named(mapperClassName)
        )
        // Each lookup builds a new factory that holds these two dependencies.
        return PoqPagingSourceFactory(
            paginationApiService,
            mapper
        )
    }
}
