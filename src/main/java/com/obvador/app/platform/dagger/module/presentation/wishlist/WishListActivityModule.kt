/*
 * Resolves the wishlist screen's WishlistProvider from Koin for the activity this ActivityProvider
 * is tied to.
 */
package com.obvador.app.platform.dagger.module.presentation.wishlist

import com.obvador.app.platform.presentation.wishlist.view.WishListActivity
import com.obvador.platform.core.dagger.ActivityProvider
import com.obvador.platform.view.wishlist.dependencyprovider.WishlistProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * A [ActivityProvider] associated to the [WishListActivity]
 */
class WishListActivityModule : ActivityProvider<WishListActivity>(),KoinComponent {

    /**
     * Each call is a Koin lookup that throws if no WishlistProvider definition is registered.
     */
    fun getDependencies(): WishlistProvider  = get()
}
