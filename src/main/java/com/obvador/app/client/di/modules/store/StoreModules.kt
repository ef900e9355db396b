/*
 * Declares three Koin modules for the store feature: network and mapping, domain services, and
 * navigation. The single-item mapper is registered under one qualifier and reused both by the list
 * mapper and directly by StoreApiService, so both paths map each store alike. HotTopicStoreApi,
 * StoreApiService and DistanceCalculator are singles, while mappers, use case, formatter,
 * repository and navigator are factories rebuilt on every lookup. Unqualified inputs such as
 * Retrofit, countryStorage and countryConfig are resolved from definitions outside these modules.
 */
package com.obvador.app.client.di.modules.store

import com.obvador.app.client.data.models.HotTopicNetworkStore
import com.obvador.app.client.data.network.api.store.HotTopicStoreApi
import com.obvador.app.client.data.network.apiservice.store.StoreApiService
import com.obvador.app.client.data.network.mapper.StoreMapper
import com.obvador.app.client.data.repository.store.StoreRepository
import com.obvador.app.client.domain.DistanceCalculator
import com.obvador.app.client.domain.LocationDistanceCalculator
import com.obvador.app.client.domain.GetStoreUseCase
import com.obvador.app.client.util.PhoneNumberFormatter
import com.obvador.app.client.navigation.store.StoreDetailsNavigator
import com.obvador.app.client.navigation.store.StoreNavigator
import com.obvador.app.platform.domain.models.Store
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapperImpl
import android.app.Activity
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

val hotTopicStoreModule: Module = module {
    /**
     * Provides network api.
     *
     * [HotTopicStoreApi]
     */
    single { get<Retrofit>().create(HotTopicStoreApi::class.java) }

    /**
     * Provides [HotTopicNetworkStore] to [Store] mapper
     */
    factory<Mapper<Store, HotTopicNetworkStore>>(named("hotTopicNetworkToDomainStoreMapperName")) {
        // Qualifier strings must match exactly across definitions; a mismatch surfaces only when
        // Koin resolves, not at compile time.
        StoreMapper(countryStorage = get())
    }

    /**
     * Provides [HotTopicNetworkStore] to [Store] no crash mapper
     */
    factory<SafeListMapperImpl<Store, HotTopicNetworkStore>>(named("hotTopicNetworkToDomainStoreMapperListName")) {
        // The binding type is the concrete SafeListMapperImpl, so consumers must request that type
        // with this qualifier.
        SafeListMapperImpl(
            itemMapper = get(qualifier = named("hotTopicNetworkToDomainStoreMapperName"))
        )
    }

    /**
     * Provides [StoreApiService] api service.
     */
    single<StoreApiService> {
        // Created once and shared, so the mapper factories it pulls in are also built only once
        // for it.
        StoreApiService(
            countryConfig = get(),
            storeApi = get(),
            storeListNetworkMapper = get(named("hotTopicNetworkToDomainStoreMapperListName")),
            hotTopicStoreNetworkMapper = get(named("hotTopicNetworkToDomainStoreMapperName"))
        )
    }
}

val storeDomainModule: Module = module {
    /**
     * Provides [DistanceCalculator] instance.
     */
    single<DistanceCalculator> { LocationDistanceCalculator() }

    /**
     * Provides [GetStoreUseCase] instance.
     */
    factory { GetStoreUseCase(storeRepository = get()) }

    /**
     * Provides [PhoneNumberFormatter] instance.
     */
    factory { PhoneNumberFormatter(get()) }

    /**
     * Provides [StoreRepository] instance.
     */
    factory {
        // A new repository per request, yet each one receives the same shared StoreApiService.
        StoreRepository(
            repositoryNetwork = get(),
            getFavoriteStore = get(),
            storeApiService = get()
        )
    }
}

/**
 * The Activity arrives as a runtime parameter and is forwarded to the nested poqNavigator lookup.
 */
val storeNavigationModule: Module = module {

    /**
     * Provides [StoreDetailsNavigator] instance.
     */
    factory<StoreDetailsNavigator> { (activity: Activity) ->
        StoreNavigator(activity = activity, poqNavigator = get { parametersOf(activity) })
    }
}

/**
 * Getters return the same module instances as the top-level vals, not new ones.
 */
object StoreModules {
    fun getHotTopicStoreModule(): Module = hotTopicStoreModule
    fun getStoreDomainModule(): Module = storeDomainModule
    fun getStoreNavigationModule(): Module = storeNavigationModule
}
