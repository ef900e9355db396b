/*
 * Declares Koin definitions for the universal-links network layer: a Retrofit-built API, a
 * service, a repository, and the request, response, event, link and URL mappers. Only the API is a
 * single; every other definition is a factory and is rebuilt on each resolution. Constructor
 * arguments are filled by type through get(), so each needed type must be defined in the loaded
 * modules when resolution happens.
 */
package com.obvador.app.client.di.modules.universallinks

import com.obvador.app.client.data.network.api.universallinks.UniversalLinksApi
import com.obvador.app.client.data.network.apiservice.universallinks.UniversalLinksApiService
import com.obvador.app.client.data.network.apiservice.universallinks.HotTopicUniversalLinksApiService
import com.obvador.app.client.data.network.mapper.universallinks.DeepLinkMapper
import com.obvador.app.client.data.network.mapper.universallinks.FallbackUniversalLinkUrlMapper
import com.obvador.app.client.data.network.mapper.universallinks.LinkMapper
import com.obvador.app.client.data.network.mapper.universallinks.UniversalLinkEventMapper
import com.obvador.app.client.data.network.mapper.universallinks.UniversalLinkEventMapperImpl
import com.obvador.app.client.data.network.mapper.universallinks.UniversalLinkRequestMapper
import com.obvador.app.client.data.network.mapper.universallinks.UniversalLinkRequestMapperImpl
import com.obvador.app.client.data.network.mapper.universallinks.UniversalLinkResponseMapper
import com.obvador.app.client.data.network.mapper.universallinks.UniversalLinkResponseMapperImpl
import com.obvador.app.client.data.network.mapper.universallinks.UniversalLinkUrlMapper
import com.obvador.app.client.data.repository.universallinks.HotTopicUniversalLinksRepository
import com.obvador.app.client.domain.repository.universallinks.UniversalLinksRepository
import com.obvador.platform.component.links.data.di.uriLinkToDeepLinkMapperName
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

val universalLinksModule: Module = module {
    // Needs a Retrofit definition in the container; the generated interface implementation is
    // created once and shared by all consumers.
    single<UniversalLinksApi> { get<Retrofit>().create(UniversalLinksApi::class.java) }
    factory<UniversalLinksApiService> { HotTopicUniversalLinksApiService(get(), get()) }
    factory<UniversalLinksRepository> {
        HotTopicUniversalLinksRepository(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    factory<UniversalLinkRequestMapper> {
        UniversalLinkRequestMapperImpl()
    }
    factory<UniversalLinkResponseMapper> {
        UniversalLinkResponseMapperImpl(get(), get())
    }
    factory<UniversalLinkEventMapper> {
        UniversalLinkEventMapperImpl()
    }
    factory<LinkMapper> {
        // The middle argument is looked up by qualifier, so it takes the definition registered
        // under uriLinkToDeepLinkMapperName rather than an unqualified one of that type.
        DeepLinkMapper(get(), get(named(uriLinkToDeepLinkMapperName)), get())
    }
    factory<UniversalLinkUrlMapper> {
        FallbackUniversalLinkUrlMapper()
    }
}

/**
 * The module under the name that the application's module list uses.
 */
object UniversalLinksModule {
    /**
     * Returns the same top-level Module value on every call.
     */
    fun getModule(): Module = universalLinksModule
}
