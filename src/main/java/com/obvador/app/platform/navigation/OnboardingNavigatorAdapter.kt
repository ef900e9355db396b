package com.obvador.app.platform.navigation

import android.content.Context
import com.obvador.platform.view.content.onboarding.navigator.Navigator as OnboardingNavigator

/**
 * Maps onboarding navigation onto the general Navigator, forwarding the context unchanged.
 */
class OnboardingNavigatorAdapter(
    private val navigator: Navigator
) : OnboardingNavigator {
    override fun startSignUp(context: Context) {
        navigator.goToRegister(context)
    }

    override fun finish(context: Context) {
        navigator.finishActivity(context)
    }

    override fun startHome(context: Context, destination: String?) {
        // No push message is passed, so only the destination reaches home, as its error.
        navigator.openHome(context, destination, null)
    }

    override fun startLogin(context: Context) {
        navigator.goToLogin(context)
    }
}
