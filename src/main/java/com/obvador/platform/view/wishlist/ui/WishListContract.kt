/*
 * Declares what a wishlist screen view offers its host: setup with dependencies, scrolling,
 * refreshing and a navigation signal, while extending DefaultLifecycleObserver lets it be
 * registered on a lifecycle.
 */
package com.obvador.platform.view.wishlist.ui

import androidx.lifecycle.DefaultLifecycleObserver
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.platform.view.wishlist.dependencyprovider.WishlistDependencies

interface WishListContract : DefaultLifecycleObserver {

    /* region PROPERTIES */

    val navigateToStartShopping: SingleEventLiveData<Unit>

    /* endregion */

    /* region FUNCTIONS */

    fun scrollToTop()

    /**
     * In PoqWishListView this fills the lateinit fields, so it must run before refreshData or any
     * lifecycle callback.
     */
    fun setup(wishlistPresentationDependencyProvider: WishlistDependencies)

    fun refreshData()

    /* endregion */
}
