/*
 * Binds WishlistPagerProvider to a new WishlistPagerProviderImpl built without any injected
 * dependencies.
 */
package com.obvador.platform.component.wishlistv3.data.di

import com.obvador.platform.component.wishlistv3.data.datasource.network.apiservice.WishlistPagerProvider
import com.obvador.platform.component.wishlistv3.data.datasource.network.apiservice.WishlistPagerProviderImpl
import org.koin.core.definition.Definition

/**
 * Consumers resolve it by the interface type, so a different implementation needs only this lambda
 * changed.
 */
internal val WishlistApiServiceDefinition: Definition<WishlistPagerProvider> = {
    WishlistPagerProviderImpl()
}
