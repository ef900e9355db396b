package com.obvador.platform.view.account.navigator

import android.content.Context

interface AccountNavigator {
    /**
     * Opens the given page (the forgot-password url) in a web screen.
     */
    fun openLoginWithEmail(context: Context, url: String)
    fun openRegistration(context: Context)
    fun openAccountRecovery(context: Context)
    fun openProfile(context: Context)
}
