/*
 * Looks up the wishlist view's ErrorScreen by its id each time it is invoked.
 */
package com.obvador.platform.view.wishlistv3.ui

import com.obvador.core.ui.view.screen.ErrorScreen
import com.obvador.platform.view.wishlistv3.WishlistIds

internal class ErrorScreenProvider(
    private val poqWishlistView: PoqWishlistView
) : () -> ErrorScreen {

    override fun invoke(): ErrorScreen {
        // The !! throws if no view with error_screen exists yet, so call only after the layout is
        // inflated.
        return poqWishlistView.findViewById<ErrorScreen>(WishlistIds.error_screen)!!
    }

}
