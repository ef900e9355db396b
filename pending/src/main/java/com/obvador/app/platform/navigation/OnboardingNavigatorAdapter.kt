package com.obvador.app.platform.navigation

import android.content.Context
import com.obvador.platform.view.content.onboarding.navigator.OnboardingNavigator

/**
 * Maps onboarding navigation onto the general Navigator, forwarding the context unchanged.
 */
class OnboardingNavigatorAdapter(
    private val navigator: Navigator
) : OnboardingNavigator {
    override fun openOnboarding(context: Context?) {
        navigator.goToRegister(context)
    }

    override fun openEditProfile(context: Context?) {
        navigator.openWishlist(context)
    }

    override fun openTerms(context: Context?, termsName: String?) {
        // No url is passed, so only the terms name reaches the web view.
        navigator.openWebView(context, sourceName = termsName, null)
    }

    override fun openPrivacy(context: Context?) {
        navigator.openLogout(context)
    }
}
