/*
 * Registers Koin factories for the wishlist v3 data layer, each wrapping a platform definition
 * fetched by qualifier. An unqualified WishlistDataSource request resolves to the client
 * repository, which delegates to the "Platform"-prefixed definition.
 */
package com.obvador.app.client.di.modules.wishlistv3.data

import com.obvador.app.client.data.datasource.network.mapper.wishlistv3.WishlistProductVariantMapper
import com.obvador.app.client.data.repository.wishlistv3.WishlistRepository
import com.obvador.app.client.domain.repository.wishlistv3.WishlistV3Repository
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlistv3.domain.repository.WishlistDataSource
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * [Module] instance created out of wishlist v3 data component module function.
 */
private val module = module {
    // The qualifier lets this mapper share its generic type with the wrapped
    // "VariantCustomMapToAnyMapper" definition without the two colliding.
    factory<Mapper<Any?, Map<String, Any?>>>(named("wishlistVariantCustomMapToAnyMapperName")) {
        WishlistProductVariantMapper(
            productVariantCustomMapper = get<Mapper<Any?, Map<String, Any?>>>(
                named(
                    "VariantCustomMapToAnyMapper"
                )
            )
        )
    }

    // Being a factory, each resolution builds a fresh repository and resolves a fresh delegate.
    factory<WishlistV3Repository> {
        WishlistRepository(
            delegate = get(named("Platform" + WishlistDataSource::class.java.name)),
            wishlistApiService = get(),
            authenticationHeadersFactory = get()
        )
    }.bind(WishlistDataSource::class)
}

/**
 * Will return a module in case you want to initialize them with koin lately.
 */
fun getModule(): Module = module

/**
 * Returns the same private module instance as the top-level getModule.
 */
object WishlistV3DataModule {
    fun getModule() = module
}
