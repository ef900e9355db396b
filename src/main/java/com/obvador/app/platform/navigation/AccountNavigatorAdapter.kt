/*
 * Adapts the account feature's navigator interface to the app Navigator, forwarding each call one
 * to one.
 */
package com.obvador.app.platform.navigation

import android.content.Context
import com.obvador.platform.view.account.navigator.AccountNavigator

class AccountNavigatorAdapter(private val navigator: Navigator) : AccountNavigator {

    /**
     * Forgot password opens the given url as a web page with no title.
     */
    override fun openForgotPassword(context: Context, url: String) {
        navigator.goToWeb(context, url)
    }

    override fun finish(context: Context) {
        navigator.finishActivity(context)
    }

    override fun openLogin(context: Context) {
        navigator.goToLogin(context)
    }

    override fun openRegistration(context: Context) {
        navigator.goToRegister(context)
    }
}
