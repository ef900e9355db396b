package com.obvador.platform.component.stories.data.di

import com.obvador.platform.component.stories.data.datasource.local.localstorage.RoomStoriesLocalStorage
import com.obvador.platform.component.stories.data.datasource.local.localstorage.StoriesLocalStorage
import com.obvador.platform.component.stories.data.datasource.local.mapper.DomainToLocalStorySeenCustomDataMapper
import com.obvador.platform.component.stories.data.datasource.local.mapper.DomainToLocalStorySeenCustomDataMapperImpl
import com.obvador.platform.component.stories.data.datasource.local.mapper.DomainToLocalStorySeenMapper
import com.obvador.platform.component.stories.data.datasource.local.mapper.DomainToLocalStorySeenMapperImpl
import com.obvador.platform.component.stories.data.datasource.local.mapper.LocalToDomainStorySeenCustomDataMapper
import com.obvador.platform.component.stories.data.datasource.local.mapper.LocalToDomainStorySeenCustomDataMapperImpl
import com.obvador.platform.component.stories.data.datasource.local.mapper.LocalToDomainStorySeenListMapper
import com.obvador.platform.component.stories.data.datasource.local.mapper.LocalToDomainStorySeenListMapperImpl
import com.obvador.platform.component.stories.data.datasource.local.mapper.LocalToDomainStorySeenMapper
import com.obvador.platform.component.stories.data.datasource.local.mapper.LocalToDomainStorySeenMapperImpl
import com.obvador.platform.component.stories.data.datasource.network.api.StoriesApi
import com.obvador.platform.component.stories.data.datasource.network.apiservice.PoqStoriesApiService
import com.obvador.platform.component.stories.data.datasource.network.apiservice.StoriesApiService
import com.obvador.platform.component.stories.data.datasource.network.mapper.NetworkToDomainStoriesCarouselCustomDataMapper
import com.obvador.platform.component.stories.data.datasource.network.mapper.NetworkToDomainStoriesCarouselMapper
import com.obvador.platform.component.stories.data.datasource.network.mapper.NetworkToDomainStoriesCarouselResultMapper
import com.obvador.platform.component.stories.data.datasource.network.mapper.NetworkToDomainStoryCardActionCustomDataMapper
import com.obvador.platform.component.stories.data.datasource.network.mapper.NetworkToDomainStoryCardActionMapper
import com.obvador.platform.component.stories.data.datasource.network.mapper.NetworkToDomainStoryCardCustomDataMapper
import com.obvador.platform.component.stories.data.datasource.network.mapper.NetworkToDomainStoryCardListMapper
import com.obvador.platform.component.stories.data.datasource.network.mapper.NetworkToDomainStoryCardMapper
import com.obvador.platform.component.stories.data.datasource.network.mapper.NetworkToDomainStoryCardProductListMapper
import com.obvador.platform.component.stories.data.datasource.network.mapper.NetworkToDomainStoryCardProductMapper
import com.obvador.platform.component.stories.data.datasource.network.mapper.NetworkToDomainStoryCustomDataMapper
import com.obvador.platform.component.stories.data.datasource.network.mapper.NetworkToDomainStoryListMapper
import com.obvador.platform.component.stories.data.datasource.network.mapper.NetworkToDomainStoryMapper
import com.obvador.platform.component.stories.data.datasource.network.mapper.StoriesCarouselCustomDataMapper
import com.obvador.platform.component.stories.data.datasource.network.mapper.StoriesCarouselMapper
import com.obvador.platform.component.stories.data.datasource.network.mapper.StoriesCarouselResultMapper
import com.obvador.platform.component.stories.data.datasource.network.mapper.StoryCardActionCustomDataMapper
import com.obvador.platform.component.stories.data.datasource.network.mapper.StoryCardActionMapper
import com.obvador.platform.component.stories.data.datasource.network.mapper.StoryCardCustomDataMapper
import com.obvador.platform.component.stories.data.datasource.network.mapper.StoryCardListMapper
import com.obvador.platform.component.stories.data.datasource.network.mapper.StoryCardMapper
import com.obvador.platform.component.stories.data.datasource.network.mapper.StoryCardProductListMapper
import com.obvador.platform.component.stories.data.datasource.network.mapper.StoryCustomDataMapper
import com.obvador.platform.component.stories.data.datasource.network.mapper.StoryListMapper
import com.obvador.platform.component.stories.data.datasource.network.mapper.StoryMapper
import com.obvador.platform.component.stories.data.repository.PoqStoriesRepository
import com.obvador.platform.component.stories.domain.repository.StoriesRepository
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.ModuleDeclaration
import retrofit2.Retrofit

/**
 * Set of definitions for building the StoriesData module
 */
internal val StoriesModuleDefinitions: ModuleDeclaration = {

    // Each definition is registered unqualified and once more under the qualifier
    // "Platform" followed by the bound type's class name.

    // region Stories

    val storiesRepositoryDefinition: Definition<StoriesRepository> = {
        PoqStoriesRepository(get(), get(), get(), get(), get(), get())
    }
    factory(definition = storiesRepositoryDefinition)
    factory(named("Platform" + StoriesRepository::class.java.name), storiesRepositoryDefinition)

    val storiesApiServiceDefinition: Definition<StoriesApiService> = {
        PoqStoriesApiService(get(), get())
    }
    factory(definition = storiesApiServiceDefinition)
    factory(named("Platform" + StoriesApiService::class.java.name), storiesApiServiceDefinition)

    // The unqualified API is a singleton, the "Platform" qualified one a factory
    val storiesApiDefinition: Definition<StoriesApi> = { get<Retrofit>().create(StoriesApi::class.java) }
    single(definition = storiesApiDefinition)
    factory(named("Platform" + StoriesApi::class.java.name), storiesApiDefinition)

    val storiesCarouselResultMapperDefinition: Definition<NetworkToDomainStoriesCarouselResultMapper> = {
        StoriesCarouselResultMapper(networkToDomainStoriesCarouselMapper = get())
    }
    factory(definition = storiesCarouselResultMapperDefinition)
    factory(
        named("Platform" + NetworkToDomainStoriesCarouselResultMapper::class.java.name),
        storiesCarouselResultMapperDefinition
    )

    val storiesCarouselMapperDefinition: Definition<NetworkToDomainStoriesCarouselMapper> = {
        StoriesCarouselMapper(
            networkToDomainStoryListMapper = get(),
            networkToDomainStoriesCarouselCustomDataMapper = get()
        )
    }
    factory(definition = storiesCarouselMapperDefinition)
    factory(named("Platform" + NetworkToDomainStoriesCarouselMapper::class.java.name), storiesCarouselMapperDefinition)

    val storyListMapperDefinition: Definition<NetworkToDomainStoryListMapper> = {
        StoryListMapper(storyMapper = get())
    }
    factory(definition = storyListMapperDefinition)
    factory(named("Platform" + NetworkToDomainStoryListMapper::class.java.name), storyListMapperDefinition)

    val storyMapperDefinition: Definition<NetworkToDomainStoryMapper> = {
        StoryMapper(
            cardListMapper = get(),
            customDataMapper = get()
        )
    }
    factory(definition = storyMapperDefinition)
    factory(named("Platform" + NetworkToDomainStoryMapper::class.java.name), storyMapperDefinition)

    val storyCardListMapperDefinition: Definition<NetworkToDomainStoryCardListMapper> = {
        StoryCardListMapper(networkToDomainStoryCardMapper = get())
    }
    factory(definition = storyCardListMapperDefinition)
    factory(named("Platform" + NetworkToDomainStoryCardListMapper::class.java.name), storyCardListMapperDefinition)

    val storyCardMapperDefinition: Definition<NetworkToDomainStoryCardMapper> = {
        StoryCardMapper(
            networkToDomainStoryCardActionMapper = get(),
            networkToDomainStoryCardCustomDataMapper = get()
        )
    }
    factory(definition = storyCardMapperDefinition)
    factory(named("Platform" + NetworkToDomainStoryCardMapper::class.java.name), storyCardMapperDefinition)

    val storyCardActionMapperDefinition: Definition<NetworkToDomainStoryCardActionMapper> = {
        StoryCardActionMapper(
            networkToDomainStoryCardProductListMapper = get(),
            networkToDomainStoryCardActionCustomDataMapper = get()
        )
    }
    factory(definition = storyCardActionMapperDefinition)
    factory(named("Platform" + NetworkToDomainStoryCardActionMapper::class.java.name), storyCardActionMapperDefinition)

    val storyCardProductListMapperDefinition: Definition<NetworkToDomainStoryCardProductListMapper> = {
        StoryCardProductListMapper(networkToDomainStoryCardProductMapper = get())
    }
    factory(definition = storyCardProductListMapperDefinition)
    factory(
        named("Platform" + NetworkToDomainStoryCardProductListMapper::class.java.name),
        storyCardProductListMapperDefinition
    )

    val storyCardProductMapperDefinition: Definition<NetworkToDomainStoryCardProductMapper> = {
        com.obvador.platform.component.stories.data.datasource.network.mapper.StoryCardProductMapper()
    }
    factory(definition = storyCardProductMapperDefinition)
    factory(named("Platform" + NetworkToDomainStoryCardProductMapper::class.java.name), storyCardProductMapperDefinition)

    val storiesCarouselCustomDataMapperDefinition: Definition<NetworkToDomainStoriesCarouselCustomDataMapper> = {
        StoriesCarouselCustomDataMapper()
    }
    factory(definition = storiesCarouselCustomDataMapperDefinition)
    factory(
        named("Platform" + NetworkToDomainStoriesCarouselCustomDataMapper::class.java.name),
        storiesCarouselCustomDataMapperDefinition
    )

    val storyCustomDataMapperDefinition: Definition<NetworkToDomainStoryCustomDataMapper> = {
        StoryCustomDataMapper()
    }
    factory(definition = storyCustomDataMapperDefinition)
    factory(named("Platform" + NetworkToDomainStoryCustomDataMapper::class.java.name), storyCustomDataMapperDefinition)

    val storyCardCustomDataMapperDefinition: Definition<NetworkToDomainStoryCardCustomDataMapper> = {
        StoryCardCustomDataMapper()
    }
    factory(definition = storyCardCustomDataMapperDefinition)
    factory(
        named("Platform" + NetworkToDomainStoryCardCustomDataMapper::class.java.name),
        storyCardCustomDataMapperDefinition
    )

    val storyCardActionCustomDataMapperDefinition: Definition<NetworkToDomainStoryCardActionCustomDataMapper> = {
        StoryCardActionCustomDataMapper()
    }
    factory(definition = storyCardActionCustomDataMapperDefinition)
    factory(
        named("Platform" + NetworkToDomainStoryCardActionCustomDataMapper::class.java.name),
        storyCardActionCustomDataMapperDefinition
    )

    val domainToLocalStorySeenMapperDefinition: Definition<DomainToLocalStorySeenMapper> = {
        DomainToLocalStorySeenMapperImpl(
            domainToLocalStorySeenCustomDataMapper = get()
        )
    }
    factory(definition = domainToLocalStorySeenMapperDefinition)
    factory(named("Platform" + DomainToLocalStorySeenMapper::class.java.name), domainToLocalStorySeenMapperDefinition)

    val domainToLocalStorySeenCustomDataMapperDefinition: Definition<DomainToLocalStorySeenCustomDataMapper> = {
        DomainToLocalStorySeenCustomDataMapperImpl()
    }
    factory(definition = domainToLocalStorySeenCustomDataMapperDefinition)
    factory(
        named("Platform" + DomainToLocalStorySeenCustomDataMapper::class.java.name),
        domainToLocalStorySeenCustomDataMapperDefinition
    )

    val localToDomainStorySeenListMapperDefinition: Definition<LocalToDomainStorySeenListMapper> = {
        LocalToDomainStorySeenListMapperImpl(localToDomainStorySeenMapper = get())
    }
    factory(definition = localToDomainStorySeenListMapperDefinition)
    factory(
        named("Platform" + LocalToDomainStorySeenListMapper::class.java.name),
        localToDomainStorySeenListMapperDefinition
    )

    val localToDomainStorySeenMapperDefinition: Definition<LocalToDomainStorySeenMapper> = {
        LocalToDomainStorySeenMapperImpl(localToDomainStorySeenCustomDataMapper = get())
    }
    factory(definition = localToDomainStorySeenMapperDefinition)
    factory(named("Platform" + LocalToDomainStorySeenMapper::class.java.name), localToDomainStorySeenMapperDefinition)

    val localToDomainStorySeenCustomDataMapperDefinition: Definition<LocalToDomainStorySeenCustomDataMapper> = {
        LocalToDomainStorySeenCustomDataMapperImpl()
    }
    factory(definition = localToDomainStorySeenCustomDataMapperDefinition)
    factory(
        named("Platform" + LocalToDomainStorySeenCustomDataMapper::class.java.name),
        localToDomainStorySeenCustomDataMapperDefinition
    )

    val storiesLocalStorageDefinition: Definition<StoriesLocalStorage> = {
        RoomStoriesLocalStorage(roomStoriesDao = get())
    }
    factory(definition = storiesLocalStorageDefinition)
    factory(named("Platform" + StoriesLocalStorage::class.java.name), storiesLocalStorageDefinition)

    // endregion
}
