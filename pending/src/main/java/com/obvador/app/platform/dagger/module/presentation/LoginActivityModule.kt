/*
 * Supplies login-screen dependencies. The injected LoginView is handed out wherever a ScreenView
 * of LoginViewModel is requested, and SyncWishlist is fetched from Koin on each call.
 */
package com.obvador.app.platform.dagger.module.presentation

import com.obvador.app.platform.presentation.login.viewmodel.LoginViewModel
import com.obvador.app.platform.view.ScreenView
import com.obvador.app.platform.view.account.login.LoginActivity
import com.obvador.app.platform.view.account.login.LoginView
import com.obvador.platform.component.wishlist.domain.interactor.SyncWishlist
import com.obvador.platform.core.dagger.ActivityProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class LoginActivityModule : ActivityProvider<LoginActivity>(), KoinComponent {

    fun provideViewBinder(viewBinder: LoginView): ScreenView<LoginViewModel> = viewBinder

    /**
     * Resolved through Koin rather than built here, so a missing Koin definition only shows up
     * when this method runs.
     */
    fun provideWishlistInteractor(): SyncWishlist = get()
}
