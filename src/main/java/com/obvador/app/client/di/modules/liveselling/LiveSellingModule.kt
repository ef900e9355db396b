/*
 * Wires the live-selling data layer in Koin: mappers, the Retrofit API, a network service and the
 * repository, each built from constructor arguments resolved by type when requested. Only the API
 * is a single; the rest are factories, so every injection builds fresh objects. A Retrofit
 * definition must come from another loaded module before the API is first resolved.
 */
package com.obvador.app.client.di.modules.liveselling

import org.koin.core.module.Module
import com.obvador.app.client.data.network.api.liveselling.LiveSellingApi
import com.obvador.app.client.data.network.apiservice.liveselling.LiveSellingNetworkService
import com.obvador.app.client.data.network.mapper.liveselling.LiveEventMapper
import com.obvador.app.client.data.network.mapper.liveselling.LiveSellingListMapper
import com.obvador.app.client.data.network.mapper.liveselling.LiveSellingResultMapper
import com.obvador.app.client.data.network.mapper.liveselling.LiveSellingShowIdMapper
import com.obvador.app.client.data.network.mapper.liveselling.PastEventMapper
import com.obvador.app.client.data.network.mapper.liveselling.ProductIdsListMapper
import com.obvador.app.client.data.repository.liveselling.LiveSellingRepositoryImpl
import com.obvador.app.client.domain.repository.AuthenticatedListRepository
import org.koin.dsl.module
import retrofit2.Retrofit

val liveSellingModule = module {
    factory { LiveEventMapper(get(), get()) }
    factory { LiveSellingShowIdMapper() }
    factory { PastEventMapper(get(), get()) }
    factory { ProductIdsListMapper() }
    factory { LiveSellingListMapper(get(), get()) }
    factory { LiveSellingResultMapper(get()) }

    single { get<Retrofit>().create(LiveSellingApi::class.java) }
    factory { LiveSellingNetworkService(get(), get()) }

    // Registered only under AuthenticatedListRepository, so consumers look it up by that interface
    // rather than by the implementation class.
    factory<AuthenticatedListRepository> { LiveSellingRepositoryImpl(get(), get(), get()) }
}

/**
 * The form HotTopicApplication's module list calls: LiveSellingModule.getModule().
 */
object LiveSellingModule {
    fun getModule(): Module = liveSellingModule
}
