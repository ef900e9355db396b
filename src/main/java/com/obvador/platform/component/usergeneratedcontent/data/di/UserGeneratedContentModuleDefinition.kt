/*
 * Declares the Koin bindings for the user-generated-content data layer and pairs each bound type
 * with one of the definition objects in this package. Resolution runs top-down from the
 * repository. Its definition pulls in the API service, the pager, the paging source factory and
 * three mappers, and those in turn pull in lower-level mappers, the Retrofit API and custom-data
 * mappers. Koin resolves at lookup time, so the order of registration inside the body does not
 * matter. Every binding is a factory except the unqualified API, which is a single.
 */
package com.obvador.platform.component.usergeneratedcontent.data.di

import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.api.UserGeneratedContentApi
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.apiservice.UserGeneratedContentApiService
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.apiservice.UserGeneratedContentPager
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.NetworkToDomainUserGeneratedContentDataCustomDataMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.NetworkToDomainUserGeneratedContentItemCustomDataMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.CustomDataMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.DomainToNetworkReportMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.NetworkToDomainUserGeneratedContentUserMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.NetworkToDomainDataMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.NetworkToDomainItemMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.CustomDataToMapMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.UserGeneratedContentRequestMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model.NetworkUserGeneratedContent
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model.NetworkUserGeneratedContentItem
import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentRequest
import com.obvador.platform.component.usergeneratedcontent.domain.repository.UserGeneratedContentRepository
import com.obvador.platform.pagination.pagingsource.PagingSourceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Typed as (Module) -> Unit so it can be handed straight to Koin's module builder as the
 * declaration block.
 */
internal object UserGeneratedContentModuleDefinition : (Module) -> Unit {

    // Every definition is registered twice: once as declared and once under a "Platform"-prefixed qualifier.
    override fun invoke(module: Module) {
        // Each module.factory call registers its definition as soon as it runs, and the
        // surrounding list only groups the pair. A plain get returns the unqualified repository.
        // The Platform-prefixed name, built from the fully qualified class name, stays bound to
        // this implementation even if the unqualified binding is replaced.
        listOf(
            module.factory<UserGeneratedContentRepository>(definition = UserGeneratedContentRepositoryDefinition),
            module.factory<UserGeneratedContentRepository>(
                named("Platform" + UserGeneratedContentRepository::class.java.name),
                UserGeneratedContentRepositoryDefinition
            )
        )
        // ApiServiceDefinition supplies the pager, not the API service; the object name and the
        // bound type differ.
        listOf(
            module.factory<UserGeneratedContentPager>(definition = ApiServiceDefinition),
            module.factory<UserGeneratedContentPager>(
                named("Platform" + UserGeneratedContentPager::class.java.name),
                ApiServiceDefinition
            )
        )
        // This qualifier must match the string the repository definition passes to named(); if
        // they differ, creating the repository fails with no definition found.
        val pagingSourceFactoryQualifier = named("userGeneratedContentPagingSourceFactoryName")
        // Unlike the other pairs, the second name starts with the qualifier's value instead of
        // Platform and uses the raw PagingSourceFactory class name, so the generic arguments play
        // no part in it.
        listOf(
            module.factory<PagingSourceFactory<NetworkUserGeneratedContentItem, NetworkUserGeneratedContent, UserGeneratedContentRequest>>(
                pagingSourceFactoryQualifier,
                PagingSourceDefinition
            ),
            module.factory<PagingSourceFactory<NetworkUserGeneratedContentItem, NetworkUserGeneratedContent, UserGeneratedContentRequest>>(
                named(pagingSourceFactoryQualifier.value + "Platform" + PagingSourceFactory::class.java.name),
                PagingSourceDefinition
            )
        )
        // The repository and PagingSourceDefinition resolve the unqualified service, and each gets
        // a new instance per lookup.
        listOf(
            module.factory<UserGeneratedContentApiService>(definition = NetworkApiServiceDefinition),
            module.factory<UserGeneratedContentApiService>(
                named("Platform" + UserGeneratedContentApiService::class.java.name),
                NetworkApiServiceDefinition
            )
        )
        // The plain binding is a single, so every consumer shares one Retrofit proxy. The
        // Platform-named binding is a factory and calls Retrofit's create on each lookup.
        listOf(
            module.single<UserGeneratedContentApi>(definition = UserGeneratedContentApiDefinition),
            module.factory<UserGeneratedContentApi>(
                named("Platform" + UserGeneratedContentApi::class.java.name),
                UserGeneratedContentApiDefinition
            )
        )
        // The request mapper is built by ResponseMapperDefinition, while CustomDataToMapMapper itself is
        // built by ResponseMapperFactoryDefinition; the object names do not follow the bound
        // types.
        listOf(
            module.factory<UserGeneratedContentRequestMapper>(definition = ResponseMapperDefinition),
            module.factory<UserGeneratedContentRequestMapper>(
                named("Platform" + UserGeneratedContentRequestMapper::class.java.name),
                ResponseMapperDefinition
            )
        )
        // ResponseMapperDefinition resolves the unqualified binding, so replacing it changes the
        // request mapper built there.
        listOf(
            module.factory<CustomDataToMapMapper>(definition = ResponseMapperFactoryDefinition),
            module.factory<CustomDataToMapMapper>(
                named("Platform" + CustomDataToMapMapper::class.java.name),
                ResponseMapperFactoryDefinition
            )
        )
        // This binding pulls in the user mapper and the item custom-data mapper registered in the
        // next two pairs.
        listOf(
            module.factory<NetworkToDomainItemMapper>(definition = NetworkMapperDefinition),
            module.factory<NetworkToDomainItemMapper>(
                named("Platform" + NetworkToDomainItemMapper::class.java.name),
                NetworkMapperDefinition
            )
        )
        listOf(
            module.factory<NetworkToDomainUserGeneratedContentUserMapper>(definition = NetworkMapperFactoryDefinition),
            module.factory<NetworkToDomainUserGeneratedContentUserMapper>(
                named("Platform" + NetworkToDomainUserGeneratedContentUserMapper::class.java.name),
                NetworkMapperFactoryDefinition
            )
        )
        listOf(
            module.factory<NetworkToDomainUserGeneratedContentItemCustomDataMapper>(definition = ContentMapperDefinition),
            module.factory<NetworkToDomainUserGeneratedContentItemCustomDataMapper>(
                named("Platform" + NetworkToDomainUserGeneratedContentItemCustomDataMapper::class.java.name),
                ContentMapperDefinition
            )
        )
        // The list mapper needs the data custom-data mapper registered below, plus a
        // NetworkSortOptionListMapper taken from the same scope.
        listOf(
            module.factory<NetworkToDomainDataMapper>(definition = ContentListMapperDefinition),
            module.factory<NetworkToDomainDataMapper>(
                named("Platform" + NetworkToDomainDataMapper::class.java.name),
                ContentListMapperDefinition
            )
        )
        listOf(
            module.factory<NetworkToDomainUserGeneratedContentDataCustomDataMapper>(definition = ContentItemMapperDefinition),
            module.factory<NetworkToDomainUserGeneratedContentDataCustomDataMapper>(
                named("Platform" + NetworkToDomainUserGeneratedContentDataCustomDataMapper::class.java.name),
                ContentItemMapperDefinition
            )
        )
        // The report mapper wraps the CustomDataMapper bound in the final pair.
        listOf(
            module.factory<DomainToNetworkReportMapper>(definition = ContentMapperFactoryDefinition),
            module.factory<DomainToNetworkReportMapper>(
                named("Platform" + DomainToNetworkReportMapper::class.java.name),
                ContentMapperFactoryDefinition
            )
        )
        // Replacing the unqualified CustomDataMapper changes what the report mapper receives, but
        // the Platform-named copy keeps NullCustomDataMapper.
        listOf(
            module.factory<CustomDataMapper>(definition = DefaultMapperDefinition),
            module.factory<CustomDataMapper>(
                named("Platform" + CustomDataMapper::class.java.name),
                DefaultMapperDefinition
            )
        )
    }
}
