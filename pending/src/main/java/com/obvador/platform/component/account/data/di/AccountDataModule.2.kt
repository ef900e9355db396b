package com.obvador.platform.component.account.data.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module of the Account component
 *
 */
val accountDataModule: Module = module {
    // APIs
    single(definition = ProfileApiFactory)
    // A new ProfileApiServiceImpl is built on every resolution, but the ProfileApi it receives is
    // the single instance registered above.
    factory(definition = ProfileApiServiceFactory)
    factory(definition = AccountRepositoryFactory)

    factory(definition = NetworkAccountMapperFactory)
    factory(definition = NetworkAccountMapperSupplier)
    factory(definition = NetworkAccountMapperProvider)
    factory(definition = NetworkAccountMapperBuilder)
    factory(definition = ProfileResultMapperFactory)
    factory(definition = NetworkProfileMapperFactory)
    factory(definition = ProfileCustomDataMapperFactory)

    // Retrofit proxies are kept as singles so the interface is only created once per Koin
    // container.
    single(definition = AccountContentApiFactory)
    factory(definition = AccountStoreFactory)

    // Kept single so the Authenticator and its lazy lookups are shared by every client that
    // resolves it.
    single(definition = AccountNetworkClientFactory)
    factory(definition = AccountApiServiceFactory)

    factory(definition = AccountContentRepositoryFactory)
    factory(definition = AccountContentListMapperFactory)
}
