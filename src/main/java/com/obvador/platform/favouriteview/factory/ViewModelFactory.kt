package com.obvador.platform.favouriteview.factory

import com.obvador.platform.favouriteview.viewmodel.FavouriteViewModel

/**
 * Define the ViewModel factory.
 */
interface ViewModelFactory {

    /**
     * Creates a [FavouriteViewModel].
     *
     * @return The [FavouriteViewModel] implementation.
     */
    fun create(): FavouriteViewModel
}
