/*
 * Supplies an argument-free NavDirections for the action_to_wishlist action, used by
 * FormSelectionNavigatorImpl when a nav host is found.
 */
package com.obvador.platform.view.wishlistv3.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvador.platform.view.wishlistv3.WishlistIds

/**
 * Navigation directions of the wishlist
 */
internal class WishlistNavDirections {

    companion object {

        /**
         * Navigation to wishlist
         */
        fun toWishlist(): NavDirections = ActionOnlyNavDirections(WishlistIds.action_to_wishlist)
    }
}
