/*
 * Supplies WishlistRepository as WishlistItemIdsRepositoryImpl and injects eight collaborators:
 * the headers factory, local storage, the API service and five model mappers.
 */
package com.obvador.platform.component.wishlistv3.data.di

import com.obvador.platform.component.wishlistv3.data.repository.WishlistItemIdsRepositoryImpl
import com.obvador.platform.component.wishlistv3.domain.repository.WishlistRepository
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

/**
 * Six get() calls resolve by parameter type alone and need a definition registered without a
 * qualifier; the two named ones need an exact string match.
 */
internal val WishlistRepositoryDefinition: Definition<WishlistRepository> = {
    WishlistItemIdsRepositoryImpl(
        authenticationHeadersFactory = get(),
        wishlistItemIdsLocalStorage = get(),
        wishlistItemIdsApiService = get(),
        domainToLocalWishlistItemIdsListMapper = get(),
        domainToLocalWishlistItemIdsMapper = get(),
        localToDomainWishlistItemIdsListMapper = get(named("localToDomainWishlistItemIdsListMapperName")),
        domainToNetworkWishlistItemIdsMapperList = get(named("domainToNetworkWishlistItemIdsListMapperName")),
        networkToLocalWishlistItemIdsListMapper = get(),
    )
}
