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

    /**
     * Every dependency is resolved from the given scope when this runs, so a missing or misnamed
     * binding fails here at creation time rather than later on first use.
     */
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): WishlistRepository {
        // Mappers sharing a type are told apart only by qualifier name; swapping two names can
        // still compile and wire the wrong mapping. The sync flag is read once, so later setting
        // changes do not reach this instance.
        return WishlistRepositoryImpl(
            wishlistLocalStorage = scope.get(),
            networkDataSource = scope.get(),
            toListingIdsMapper = scope
                .get(qualifier = named(WishlistDiModule.getListWishlistItemToListingIdsMapperName())),
            wishlistIdsMapper = scope
                .get(qualifier = named(WishlistDiModule.getWishlistIdsMapperName())),
            networkToRoomWishlistIdsMapper = scope
                .get(qualifier = named("networkToDomainWishlistPoqResultMapperName")),
            toProductIdsMapper = scope.get(),
            networkWishlistItemIdsFactory = scope.get(),
            roomWishlistItemFactory = scope.get(),
            roomToNetworkWishlistIdsMapper = scope
                .get(qualifier = named(WishlistDiModule.getListNetworkToRoomWishlistItemMapperName())),
            wishlistApiService = scope
                .get(qualifier = named(WishlistDiModule.getListRoomToNetworkWishlistItemIdsMapperName())),
            resultWishlistItemMapper = scope.get(),
            networkToDomainWishlistPoqResultMapper = scope
                .get(qualifier = named(WishlistDiModule.getListWishlistItemToProductIdsMapperName())),
            useNewProductList = SettingProvider.getInstance()
                .getBoolean2(scope.androidContext(), WishlistResources.resourceId)
        )
    }
}
