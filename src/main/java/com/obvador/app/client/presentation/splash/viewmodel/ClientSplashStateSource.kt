package com.obvador.app.client.presentation.splash.viewmodel

import com.obvador.app.client.domain.interactor.wishlistv3.GetWishlistInteractor
import com.obvador.app.platform.presentation.splash.viewModel.SplashStateSource
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.wishlistv3.domain.model.GetWishlistRequest
import com.obvador.platform.user.domain.interactor.GetUserInteractor
import io.reactivex.rxkotlin.addTo

/**
 * Splash view model that delegates to [SplashStateSource] and loads the first wishlist page
 * for logged in users
 */
class ClientSplashStateSource(
    private val delegate: SplashStateSource,
    private val getFirstPageWishlist: GetWishlistInteractor,
    private val isUserLoggedIn: GetUserInteractor
) : BaseViewModel(), SplashStateSource by delegate {

    /**
     * Fetches the first wishlist page (no cursor) only to warm it up. The subscription is tied to
     * compositeDisposable so it ends with the view model.
     */
    private fun fetchWishlist() {
        getFirstPageWishlist(GetWishlistRequest(null))
            .subscribe {
                // The result is not used
            }
            .addTo(compositeDisposable)
    }

    override fun start() {
        delegate.start()
        // The wishlist is only fetched for a logged in user, after the delegate has started.
        if (isUserLoggedIn()) fetchWishlist()
    }

    override fun stop() {
        delegate.stop()
    }
}
