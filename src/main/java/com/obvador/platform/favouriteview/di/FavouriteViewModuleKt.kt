/*
 * Registers Koin factory bindings for the favourite view model and the favourite item mapper. Each
 * definition lambda is declared once and registered twice: once unqualified, and once under a
 * qualifier made by prefixing "Platform" to the interface's class name. Both keys build a new
 * instance on every request.
 */
package com.obvador.platform.favouriteview.di

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.mapper.Mapper
import com.obvador.core.presentation.mapper.PoqErrorToErrorStringMapper
import com.obvador.platform.component.wishlist.domain.analytics.WishlistAnalytics
import com.obvador.platform.component.wishlist.domain.interactor.AddWishlistItem
import com.obvador.platform.component.wishlist.domain.interactor.IsInWishlist
import com.obvador.platform.component.wishlist.domain.interactor.RemoveWishlistItem
import com.obvador.platform.favouriteview.mapper.FavouriteItemMapper
import com.obvador.platform.favouriteview.mapper.FavouriteItemMapperImpl
import com.obvador.platform.favouriteview.viewmodel.FavouriteViewModel
import com.obvador.platform.favouriteview.viewmodel.FavouriteViewModelImpl
import com.obvador.platform.poqresult.Notice
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Define DI module for the Favourite feature.
 */

val wishlistComponentViewModelModule: Module = module {

    // The six dependencies are resolved each time this lambda runs. A missing binding, such as no
    // Mapper under the PoqErrorToErrorStringMapper name, fails at resolution, not when the module
    // loads.
    val favouriteViewModelDefinition: Definition<FavouriteViewModel> = {
        FavouriteViewModelImpl(
            get<AddWishlistItem>(),
            get<RemoveWishlistItem>(),
            get<IsInWishlist>(),
            get<Mapper<String, Notice>>(named(PoqErrorToErrorStringMapper::class.java.name)),
            get<WishlistAnalytics>(),
            get<CurrentCountryConfigProvider>()
        )
    }

    // Keyed by the FavouriteViewModel interface type, since that is the definition's declared
    // type.
    factory(definition = favouriteViewModelDefinition)

    // Same definition again, registered under the "Platform"-prefixed qualifier.
    factory(named("Platform" + FavouriteViewModel::class.java.name), favouriteViewModelDefinition)

    val favouriteItemMapperDefinition: Definition<FavouriteItemMapper> = { FavouriteItemMapperImpl() }

    factory(definition = favouriteItemMapperDefinition)

    // The qualifier is the plain concatenation, for example
    // "Platformcom.obvador.platform.favouriteview.mapper.FavouriteItemMapper", with no separator.
    factory(named("Platform" + FavouriteItemMapper::class.java.name), favouriteItemMapperDefinition)
}
