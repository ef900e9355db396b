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
     * Start main application screen.
     *
     * @param context [Context]
     */
    fun startMain(context: Context)

    /**
     * Start sign up.
     *
     * @param context [Context]
     */
    fun startSignUp(context: Context)

    /**
     * Start welcome.
     *
     * @param context [Context]
     */
    fun startWelcome(context: Context)
}
