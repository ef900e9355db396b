/*
 * Builds a new ViewModelFactoryImpl on every call, pulling each of its five collaborators from the
 * Koin container by the parameter's type; a missing definition for any of them makes the call
 * fail.
 */
package com.obvador.app.platform.dagger.module.favouriteview

import com.obvador.platform.favouriteview.factory.ViewModelFactory
import com.obvador.platform.favouriteview.factory.ViewModelFactoryImpl
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal object FavouriteViewModule : KoinComponent {

    fun provideFavouriteViewFactory(): ViewModelFactory = ViewModelFactoryImpl(
        addWishlistItem = get(),
        deleteWishlistItem = get(),
        observeIsFavourite = get(),
        wishlistTracker = get(),
        getCurrentCountryConfig = get()
    )
}
