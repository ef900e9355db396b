package com.obvador.platform.view.account.navigator

import android.content.Context

interface AccountNavigator {
    /**
     * Opens the given page (the forgot-password url) in a web screen.
     */
    fun openForgotPassword(context: Context, url: String)
    fun finish(context: Context)
    fun openLogin(context: Context)
    fun openRegistration(context: Context)
}
