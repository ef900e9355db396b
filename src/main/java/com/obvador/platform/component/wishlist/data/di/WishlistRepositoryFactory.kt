/*
 * Assembles the wishlist repository for Koin from local storage, the API service, authentication
 * and id factories, and a set of mappers. Mappers that share a generic type are resolved by
 * qualifier name, so each argument gets the right one, while dependencies with a single definition
 * are resolved by type. The product-list flag is read once, when the repository is built.
 */
package com.obvador.platform.component.wishlist.data.di

import com.obvador.app.platform.util.SettingProvider
import com.obvador.platform.component.wishlist.data.WishlistResources
import com.obvador.platform.component.wishlist.data.repository.WishlistRepositoryImpl
import com.obvador.platform.component.wishlist.domain.repository.WishlistRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Defines the implementation scope of the [WishlistRepository].
 *
 */
internal object WishlistRepositoryFactory : (Scope, ParametersHolder) -> WishlistRepository {

    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): WishlistRepository {
        // One qualifier is a string literal rather than a shared constant, so its text must
        // exactly match the name used where that mapper is registered. The flag is read from
        // settings through the Android context and passed in as a plain Boolean, so changing the
        // setting later does not affect a repository already created.
        return WishlistRepositoryImpl(
            wishlistLocalStorage = scope.get(),
            wishlistApiService = scope.get(),
            toListingIdsMapper = scope
                .get(qualifier = named(listWishlistItemToListingIdsMapperName)),
            wishlistIdsMapper = scope
                .get(qualifier = named(wishlistIdsMapperName)),
            networkToDomainWishlistPoqResultMapper = scope
                .get(qualifier = named("networkToDomainWishlistPoqResultMapperName")),
            authenticationHeadersFactory = scope.get(),
            networkWishlistItemIdsFactory = scope.get(),
            roomWishlistItemFactory = scope.get(),
            networkToRoomWishlistIdsMapper = scope
                .get(qualifier = named(listNetworkToRoomWishlistItemMapperName)),
            roomToNetworkWishlistIdsMapper = scope
                .get(qualifier = named(listRoomToNetworkWishlistItemIdsMapperName)),
            resultWishlistItemMapper = scope.get(),
            toProductIdsMapper = scope
                .get(qualifier = named(listWishlistItemToProductIdsMapperName)),
            useNewProductList = SettingProvider.getInstance()
                .getBoolean(scope.androidContext(), WishlistResources.resourceId)
        )
    }
}
