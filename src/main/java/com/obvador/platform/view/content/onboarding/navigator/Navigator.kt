package com.obvador.platform.view.content.onboarding.navigator

import android.content.Context

/**
 * Onboarding navigator interface
 */
interface Navigator {
    /**
     * Start home destination application screen.
     *
     * @param context [Context]
     */
    fun startHome(context: Context, destination: String? = null)

    /**
     * Finish the onboarding screen.
     *
     * @param context [Context]
     */
    fun finish(context: Context)

    /**
     * Start sign up.
     *
     * @param context [Context]
     */
    fun startSignUp(context: Context)

    /**
     * Start login.
     *
     * @param context [Context]
     */
    fun startLogin(context: Context)
}
