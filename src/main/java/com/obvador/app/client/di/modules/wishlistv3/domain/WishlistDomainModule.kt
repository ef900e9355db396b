/*
 * Declares a Koin module whose factory builds a new GetWishlistInteractor on each injection and
 * resolves both of its dependencies from the graph.
 */
package com.obvador.app.client.di.modules.wishlistv3.domain

import com.obvador.app.client.domain.interactor.wishlistv3.GetWishlistInteractor
import org.koin.dsl.module

private val module = module {
    factory<GetWishlistInteractor> {
        GetWishlistInteractor(
            observeAuthentication = get(),
            wishlistRepository = get(),
        )
    }
}

@Suppress("unused")
fun getModule() = module

/**
 * Returns the same module instance as the top-level getModule.
 */
object WishlistDomainModule {
    fun getModule() = module
}
