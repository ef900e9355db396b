/*
 * Registers in a Koin module the view factories for each content block kind, plus the repository,
 * mappers, Retrofit API, API service and interactor that load content blocks and turn them into UI
 * models. The API service is built from the Retrofit-made ContentBlocksApi, the AppConfig and a
 * list mapper that wraps a single-block network mapper. A second list mapper wraps the
 * domain-to-UI mapper. Nothing is built when the module loads: each lambda runs only on lookup, so
 * definition order does not matter, but every qualified lookup must match a registered qualifier
 * string exactly. Apart from the unqualified ContentBlocksApi, every definition is a factory, so
 * each lookup gets a new instance.
 */
package com.obvador.app.platform.view.contentBlocks.di

import com.obvador.app.platform.data.network.api.contentBlocks.apis.ContentBlocksApi
import com.obvador.app.platform.data.network.api.contentBlocks.models.NetworkContentBlock
import com.obvador.app.platform.data.network.apiservice.ContentBlocksApiService
import com.obvador.app.platform.data.network.apiservice.PageSectionApiService
import com.obvador.app.platform.data.network.mapper.ContentBlockMapper as NetworkContentBlockMapper
import com.obvador.app.platform.data.repository.ContentBlocksRepository
import com.obvador.app.platform.domain.interactor.contentblock.ContentBlockInteractor
import com.obvador.app.platform.domain.models.ContentBlock
import com.obvador.app.platform.domain.repository.ContentBlockRepository
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.app.platform.mapper.SafeListMapperImpl
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.presentation.contentblock.mapper.ContentBlockMapper
import com.obvador.app.platform.view.AccountViewFactory
import com.obvador.app.platform.view.DefaultAccountViewFactory
import com.obvador.app.platform.view.contentBlocks.concreteFactory.BannerContentBlockFactoryImpl
import com.obvador.app.platform.view.contentBlocks.concreteFactory.CustomContentBlockFactoryImpl
import com.obvador.app.platform.view.contentBlocks.concreteFactory.DescriptionContentBlockFactoryImpl
import com.obvador.app.platform.view.contentBlocks.concreteFactory.DividerContentBlockFactoryImpl
import com.obvador.app.platform.view.contentBlocks.concreteFactory.LinkContentBlockFactoryImpl
import com.obvador.app.platform.view.contentBlocks.concreteFactory.LinkImageContentBlockFactoryImpl
import com.obvador.app.platform.view.contentBlocks.concreteFactory.LoginContentBlockFactoryImpl
import com.obvador.app.platform.view.contentBlocks.concreteFactory.SpaceContentBlockFactoryImpl
import com.obvador.app.platform.view.contentBlocks.concreteFactory.SwitchContentBlockFactoryImpl
import com.obvador.app.platform.view.contentBlocks.concreteFactory.TitleContentBlockFactoryImpl
import com.obvador.app.platform.view.contentBlocks.concreteFactory.WelcomeContentBlockFactoryImpl
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockBannerFactory
import com.obvador.app.platform.view.contentBlocks.factory.CustomContentBlockFactory
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockDescriptionFactory
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockDividerFactory
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockLinkFactory
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockLinkImageFactory
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockLoginFactory
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockSpaceFactory
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockSwitchFactory
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockTitleFactory
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockWelcomeFactory
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Dependency injection for content blocks.
 *
 * Every definition is registered twice: once as declared and once more as a factory
 * under a "Platform"-prefixed qualifier built from the definition's type name.
 */
val contentBlocksModule = module {


    // Each lookup of the interface creates a new TitleContentBlockFactoryImpl. The unqualified
    // entry and the Platform-keyed entry build the same class, so callers get the same behavior
    // under either key.
    factory<ContentBlockTitleFactory> {
        TitleContentBlockFactoryImpl()
    }
    // The qualifier uses the fully qualified type name, so it comes to
    // "Platformcom.obvador.app.platform.view.contentBlocks.factory.ContentBlockTitleFactory".
    // Moving or renaming the interface changes every such key.
    factory<ContentBlockTitleFactory>(named("Platform" + ContentBlockTitleFactory::class.java.name)) {
        TitleContentBlockFactoryImpl()
    }

    // Same paired pattern as the title factory: one unqualified entry, one Platform-keyed entry,
    // both building the same implementation.
    factory<ContentBlockLinkFactory> {
        LinkContentBlockFactoryImpl()
    }
    factory<ContentBlockLinkFactory>(named("Platform" + ContentBlockLinkFactory::class.java.name)) {
        LinkContentBlockFactoryImpl()
    }

    factory<ContentBlockSpaceFactory> {
        SpaceContentBlockFactoryImpl()
    }
    factory<ContentBlockSpaceFactory>(named("Platform" + ContentBlockSpaceFactory::class.java.name)) {
        SpaceContentBlockFactoryImpl()
    }

    factory<ContentBlockLoginFactory> {
        LoginContentBlockFactoryImpl()
    }
    factory<ContentBlockLoginFactory>(named("Platform" + ContentBlockLoginFactory::class.java.name)) {
        LoginContentBlockFactoryImpl()
    }

    factory<ContentBlockBannerFactory> {
        BannerContentBlockFactoryImpl()
    }
    factory<ContentBlockBannerFactory>(named("Platform" + ContentBlockBannerFactory::class.java.name)) {
        BannerContentBlockFactoryImpl()
    }

    factory<ContentBlockWelcomeFactory> {
        WelcomeContentBlockFactoryImpl()
    }
    factory<ContentBlockWelcomeFactory>(named("Platform" + ContentBlockWelcomeFactory::class.java.name)) {
        WelcomeContentBlockFactoryImpl()
    }

    factory<ContentBlockDescriptionFactory> {
        DescriptionContentBlockFactoryImpl()
    }
    factory<ContentBlockDescriptionFactory>(named("Platform" + ContentBlockDescriptionFactory::class.java.name)) {
        DescriptionContentBlockFactoryImpl()
    }

    factory<ContentBlockDividerFactory> {
        DividerContentBlockFactoryImpl()
    }
    factory<ContentBlockDividerFactory>(named("Platform" + ContentBlockDividerFactory::class.java.name)) {
        DividerContentBlockFactoryImpl()
    }

    factory<ContentBlockSwitchFactory> {
        SwitchContentBlockFactoryImpl()
    }
    factory<ContentBlockSwitchFactory>(named("Platform" + ContentBlockSwitchFactory::class.java.name)) {
        SwitchContentBlockFactoryImpl()
    }

    factory<ContentBlockLinkImageFactory> {
        LinkImageContentBlockFactoryImpl()
    }
    factory<ContentBlockLinkImageFactory>(named("Platform" + ContentBlockLinkImageFactory::class.java.name)) {
        LinkImageContentBlockFactoryImpl()
    }

    // Both get() calls take their types from the ContentBlocksRepository constructor and carry no
    // qualifier, so each must match an unqualified definition of that type.
    factory<ContentBlockRepository> {
        ContentBlocksRepository(
            get(),
            get()
        )
    }
    // The Platform entry resolves its two arguments through the same unqualified lookups as the
    // entry above.
    factory<ContentBlockRepository>(named("Platform" + ContentBlockRepository::class.java.name)) {
        ContentBlocksRepository(
            get(),
            get()
        )
    }

    // Koin keys a definition by its erased class plus its qualifier. Without their distinct
    // qualifier names, both SafeListMapper registrations, and likewise both Mapper registrations,
    // would share one key.
    val networkMapperListQualifier = named("poqContentBlocksNetworkMapperListName")
    // The element mapper is fetched by the literal "poqContentBlocksNetworkMapperName" because
    // networkMapperQualifier is declared further down and cannot be referenced before its
    // declaration. The two strings must stay equal, or this lookup fails when the list mapper is
    // first requested.
    factory<SafeListMapper<List<ContentBlock>, List<NetworkContentBlock>>>(networkMapperListQualifier) {
        SafeListMapperImpl(
            get<Mapper<ContentBlock, NetworkContentBlock>>(named("poqContentBlocksNetworkMapperName"))
        )
    }
    // This qualifier breaks the "Platform" + type-name pattern: it is the list qualifier's value,
    // then "Platform", then the mapper's class name. It comes to
    // "poqContentBlocksNetworkMapperListNamePlatformcom.obvador.app.platform.mapper.SafeListMapper".
    // Lookups must build the same string.
    factory<SafeListMapper<List<ContentBlock>, List<NetworkContentBlock>>>(
        named(networkMapperListQualifier.value + "Platform" + SafeListMapper::class.java.name)
    ) {
        // The Platform list mapper still wraps the plain, unqualified-name element mapper, not the
        // Platform-keyed one.
        SafeListMapperImpl(
            get<Mapper<ContentBlock, NetworkContentBlock>>(named("poqContentBlocksNetworkMapperName"))
        )
    }

    val networkMapperQualifier = named("poqContentBlocksNetworkMapperName")
    factory<Mapper<ContentBlock, NetworkContentBlock>>(networkMapperQualifier) {
        NetworkContentBlockMapper()
    }
    // This key comes to
    // "poqContentBlocksNetworkMapperNamePlatformcom.obvador.app.platform.mapper.Mapper"; no
    // definition in this module looks it up.
    factory<Mapper<ContentBlock, NetworkContentBlock>>(
        named(networkMapperQualifier.value + "Platform" + Mapper::class.java.name)
    ) {
        NetworkContentBlockMapper()
    }

    val domainToUIMapperListQualifier = named("domainToUIContentBlockMapperListName")
    // As on the network side, the literal "domainToUIContentBlockMapperName" must equal
    // domainToUIMapperQualifier's value declared below.
    factory<SafeListMapper<List<UIContentBlock>, List<ContentBlock>>>(domainToUIMapperListQualifier) {
        SafeListMapperImpl(
            get<Mapper<UIContentBlock, ContentBlock>>(named("domainToUIContentBlockMapperName"))
        )
    }
    // This key comes to
    // "domainToUIContentBlockMapperListNamePlatformcom.obvador.app.platform.mapper.SafeListMapper",
    // and the mapper it builds still wraps the plain element mapper.
    factory<SafeListMapper<List<UIContentBlock>, List<ContentBlock>>>(
        named(domainToUIMapperListQualifier.value + "Platform" + SafeListMapper::class.java.name)
    ) {
        SafeListMapperImpl(
            get<Mapper<UIContentBlock, ContentBlock>>(named("domainToUIContentBlockMapperName"))
        )
    }

    val domainToUIMapperQualifier = named("domainToUIContentBlockMapperName")
    // ContentBlockMapper here is the presentation mapper. The network mapper is imported under the
    // NetworkContentBlockMapper alias because both classes share a simple name.
    factory<Mapper<UIContentBlock, ContentBlock>>(domainToUIMapperQualifier) { ContentBlockMapper() }
    factory<Mapper<UIContentBlock, ContentBlock>>(
        named(domainToUIMapperQualifier.value + "Platform" + Mapper::class.java.name)
    ) { ContentBlockMapper() }

    // Callers ask for the PageSectionApiService interface and receive a ContentBlocksApiService.
    // Its third argument is fetched by a literal that equals networkMapperListQualifier's value,
    // so changing that value without this string breaks the lookup.
    factory<PageSectionApiService> {
        ContentBlocksApiService(
            get<ContentBlocksApi>(),
            get<AppConfig>(),
            get<SafeListMapper<List<ContentBlock>, List<NetworkContentBlock>>>(named("poqContentBlocksNetworkMapperListName"))
        )
    }
    // Takes the same arguments as the unqualified entry, including the plain list mapper and the
    // shared ContentBlocksApi singleton.
    factory<PageSectionApiService>(named("Platform" + PageSectionApiService::class.java.name)) {
        ContentBlocksApiService(
            get<ContentBlocksApi>(),
            get<AppConfig>(),
            get<SafeListMapper<List<ContentBlock>, List<NetworkContentBlock>>>(named("poqContentBlocksNetworkMapperListName"))
        )
    }

    // single caches one Retrofit proxy for the container's lifetime, so every unqualified
    // ContentBlocksApi lookup, including both API service definitions, shares it. Retrofit.create
    // requires an interface type and a Retrofit instance resolved from the container.
    single<ContentBlocksApi> { get<Retrofit>().create(ContentBlocksApi::class.java) }
    // Unlike the entry above, this is a factory, so each Platform-keyed lookup calls
    // Retrofit.create again and gets a new proxy.
    factory<ContentBlocksApi>(named("Platform" + ContentBlocksApi::class.java.name)) {
        get<Retrofit>().create(ContentBlocksApi::class.java)
    }

    // get() takes its type from the ContentBlockInteractor constructor and uses no qualifier, in
    // both this entry and the Platform one.
    factory<ContentBlockInteractor> { ContentBlockInteractor(get()) }
    factory<ContentBlockInteractor>(named("Platform" + ContentBlockInteractor::class.java.name)) {
        ContentBlockInteractor(get())
    }

    // The custom block factory follows the same pair pattern; each lookup builds a new
    // CustomContentBlockFactoryImpl.
    factory<CustomContentBlockFactory> {
        CustomContentBlockFactoryImpl()
    }
    factory<CustomContentBlockFactory>(named("Platform" + CustomContentBlockFactory::class.java.name)) {
        CustomContentBlockFactoryImpl()
    }

    // AccountViewFactory resolves to DefaultAccountViewFactory under both keys, with a new
    // instance per lookup.
    factory<AccountViewFactory> {
        DefaultAccountViewFactory()
    }
    factory<AccountViewFactory>(named("Platform" + AccountViewFactory::class.java.name)) {
        DefaultAccountViewFactory()
    }
}
