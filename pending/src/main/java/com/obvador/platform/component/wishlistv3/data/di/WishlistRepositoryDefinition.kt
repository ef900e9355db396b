package com.obvador.platform.component.wishlistv3.data.di

import com.obvador.platform.component.wishlistv3.data.repository.WishlistItemIdsRepositoryImpl
import com.obvador.platform.component.wishlistv3.domain.repository.WishlistRepository
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

/**
 * Builds the repository from Koin; the two qualified mappers resolve only if a definition is
 * registered under exactly these string names, otherwise resolution fails when this definition
 * first runs.
 */
internal val WishlistRepositoryDefinition: Definition<WishlistRepository> = {
    WishlistItemIdsRepositoryImpl(
        headerProvider = get(),
        wishlistLocalStorage = get(),
        wishlistItemIdsApiService = get(),
        wishlistItemIdsListToLocalMapper = get(),
        wishlistItemIdsToLocalMapper = get(),
        localToDomainWishlistItemIdsListMapper = get(named("localToDomainWishlistItemIdsListMapperName")),
        domainToNetworkWishlistItemIdsListMapper = get(named("domainToNetworkWishlistItemIdsListMapperName")),
        networkToLocalWishlistItemListMapper = get(),
    )
}
