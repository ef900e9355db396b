/*
 * Runs cleanup in response to UserInteractor.observe(): execute() subscribes, and for every
 * emitted item clears stored account details, starts clearing the local wishlist, and removes all
 * WebView cookies.
 */
package com.obvador.app.platform.controller

import android.webkit.CookieManager
import com.obvador.app.platform.domain.interactor.account.AccountClearer
import com.obvador.platform.component.wishlist.domain.interactor.ClearWishlist
import com.obvador.platform.user.domain.interactor.UserInteractor
import javax.inject.Inject

internal class LogoutController @Inject constructor(
    private val observeLogout: UserInteractor,
    private val removeAccountDetailsOnLogout: AccountClearer,
    private val deleteLocalWishlist: ClearWishlist
) : LogoutAction {

    override fun execute() {
        // Each call to execute() adds a separate subscription, and the cleanup then runs once per
        // emission for each of them.
        observeLogout.observe().subscribe {
            removeAccountDetailsOnLogout.clearAccount()
            // The wishlist clear is started with its own bare subscribe(), so its outcome is not
            // observed here.
            deleteLocalWishlist.clear().subscribe()

            // remove all cookies
            CookieManager.getInstance().removeAllCookies(null)
        }
    }
}
