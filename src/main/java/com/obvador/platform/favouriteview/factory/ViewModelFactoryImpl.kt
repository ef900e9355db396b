package com.obvador.platform.favouriteview.factory

import com.obvador.app.platform.di.mapperClassName
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.component.wishlist.domain.analytics.WishlistAnalytics
import com.obvador.platform.component.wishlist.domain.interactor.AddWishlistItem
import com.obvador.platform.component.wishlist.domain.interactor.IsInWishlist
import com.obvador.platform.component.wishlist.domain.interactor.RemoveWishlistItem
import com.obvador.platform.favouriteview.viewmodel.FavouriteViewModel
import com.obvador.platform.favouriteview.viewmodel.FavouriteViewModelImpl
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named

/**
 * Implementation of [ViewModelFactory].
 *
 * @property addWishlistItem The [AddWishlistItem] to be passed to the [FavouriteViewModelImpl] view model.
 * @property deleteWishlistItem The [RemoveWishlistItem] to be passed to the [FavouriteViewModelImpl] view model.
 * @property observeIsFavourite The [IsInWishlist] to be passed to the [FavouriteViewModelImpl] view model.
 * @property wishlistTracker The [WishlistAnalytics] to be passed to the [FavouriteViewModelImpl] view model.
 * @property getCurrentCountryConfig The [CurrentCountryConfigProvider] to be passed to the [FavouriteViewModelImpl] view model.
 */
internal class ViewModelFactoryImpl(
    private val addWishlistItem: AddWishlistItem,
    private val deleteWishlistItem: RemoveWishlistItem,
    private val observeIsFavourite: IsInWishlist,
    private val wishlistTracker: WishlistAnalytics,
    private val getCurrentCountryConfig: CurrentCountryConfigProvider
) : ViewModelFactory, KoinComponent {

    /**
     * Only the mapper comes from Koin, and it is looked up on every call, so it must be registered
     * under the mapper class name qualifier before the first call. If it is missing, Koin throws
     * at this point instead of when the factory is built. The other dependencies are fixed at
     * construction time, so every view model this factory creates shares those instances.
     */
    override fun create(): FavouriteViewModel {
        // Resolve the mapper registered under the mapper class name qualifier.
        val productVariantMapper: Mapper<String, Notice> = get(named(mapperClassName))

        // Argument order must match the constructor, where the mapper sits between the interactors
        // and the analytics.
        return FavouriteViewModelImpl(
            addWishlistItem,
            deleteWishlistItem,
            observeIsFavourite,
            productVariantMapper,
            wishlistTracker,
            getCurrentCountryConfig
        )
    }
}
