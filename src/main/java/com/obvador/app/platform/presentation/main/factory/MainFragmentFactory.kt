/*
 * Gives the fragment for each main tab. Home and wishlist may be null; categories, more and
 * account must always return a fragment.
 */
package com.obvador.app.platform.presentation.main.factory

import com.obvador.app.platform.presentation.main.view.BottomNavFragment

interface MainFragmentFactory {
    fun createHomeFragment(): BottomNavFragment?
    fun createCategoriesFragment(): BottomNavFragment
    fun createWishlistFragment(): BottomNavFragment?
    fun createMoreFragment(): BottomNavFragment
    fun createAccountFragment(): BottomNavFragment
}
