package com.obvador.platform.view.addtowishlistv3.factory

import android.content.Context
import com.obvador.platform.view.addtowishlistv3.viewmodel.AddToWishlistViewModel

/**
 * Creates the view model of a wishlist button.
 */
interface WishlistFactory {

    /**
     * The context decides which screen's main view model the button shares.
     */
    fun create(context: Context): AddToWishlistViewModel
}
