package com.obvador.platform.view.account.navigator

import android.content.Context

interface AccountNavigator {
    /**
     * A null email opens the login screen without a prefilled address.
     */
    fun openLoginWithEmail(context: Context, email: String?)
    fun openRegistration(context: Context)
    fun openAccountRecovery(context: Context)
    fun openProfile(context: Context)
}
