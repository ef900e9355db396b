/*
 * Builds the user-generated-content repository by resolving its seven collaborators from the Koin
 * scope and passing them, in constructor order, to PoqUserGeneratedContentRepository. Six lookups
 * are unqualified, so they pick up the plain bindings and not the Platform-prefixed ones. The
 * paging source factory is fetched by name, and its three type arguments must match the
 * registration exactly.
 */
package com.obvador.platform.component.usergeneratedcontent.data.di

import com.obvador.app.platform.data.network.header.HeaderProvider
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.apiservice.UserGeneratedContentApiService
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.apiservice.UserGeneratedContentPager
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.DomainToNetworkReportMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.NetworkToDomainDataMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.NetworkToDomainItemMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model.NetworkUserGeneratedContent
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model.NetworkUserGeneratedContentItem
import com.obvador.platform.component.usergeneratedcontent.data.repository.PoqUserGeneratedContentRepository
import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentRequest
import com.obvador.platform.component.usergeneratedcontent.domain.repository.UserGeneratedContentRepository
import com.obvador.platform.pagination.pagingsource.PagingSourceFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object UserGeneratedContentRepositoryDefinition : (Scope, ParametersHolder) ->
UserGeneratedContentRepository {
    /**
     * Koin throws if any dependency cannot be resolved, so a missing binding shows up on the first
     * repository lookup, not when the module loads. Every collaborator bound in this package is a
     * factory, so each repository gets its own mappers, pager and service instances, although
     * those services share the single Retrofit API.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): UserGeneratedContentRepository =
        PoqUserGeneratedContentRepository(
            scope.get<UserGeneratedContentApiService>(),
            scope.get<UserGeneratedContentPager>(),
            scope.get<PagingSourceFactory<NetworkUserGeneratedContentItem, NetworkUserGeneratedContent, UserGeneratedContentRequest>>(named("userGeneratedContentPagingSourceFactoryName")),
            scope.get<NetworkToDomainItemMapper>(),
            scope.get<NetworkToDomainDataMapper>(),
            scope.get<DomainToNetworkReportMapper>(),
            scope.get<HeaderProvider>()
        )
}
